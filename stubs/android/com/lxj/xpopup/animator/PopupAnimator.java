/*
 * Stand-in for XPopup's com.lxj.xpopup.animator.PopupAnimator (XPopup is served by no reachable registry).
 * Written for this app: the show animation of a popup's content view.
 */
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    protected final View targetView;
    protected final int animationDuration;
    protected final PopupAnimation popupAnimation;

    public PopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    /** Puts the view in its start state. */
    public abstract void initAnimator();

    public abstract void animateShow();
}
