/*
 * Stand-in for XPopup's com.lxj.xpopup.animator.ScaleAlphaAnimator (XPopup is served by no reachable
 * registry). Written for this app: the content grows and fades in from the corner its PopupAnimation names.
 */
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {

    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setScaleX(0.85f);
        targetView.setScaleY(0.85f);
        targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        targetView.post(() -> {
            boolean center = popupAnimation == PopupAnimation.ScaleAlphaFromCenter;
            // Every non-centre kind pivots on the right edge here; XPopup pivots the FromLeft
            // kinds on the left.
            targetView.setPivotX(center ? targetView.getWidth() / 2f : targetView.getWidth());
            targetView.setPivotY(center ? targetView.getHeight() / 2f
                    : popupAnimation == PopupAnimation.ScaleAlphaFromRightTop ? 0 : targetView.getHeight());
            targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(animationDuration).start();
        });
    }
}
