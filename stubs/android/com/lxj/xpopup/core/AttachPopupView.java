/*
 * Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (XPopup is served by no reachable registry).
 * Written for this app from its calls: the content is placed next to the Builder's atView, below it when
 * the view is in the upper half of the screen, else above it, shifted by offsetY, on the view's side.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View at = popupInfo.atView;
        if (at == null) return;
        int[] me = new int[2], pos = new int[2];
        getLocationOnScreen(me);
        at.getLocationOnScreen(pos);
        int x = pos[0] - me[0], y = pos[1] - me[1];
        View content = getPopupContentView();
        boolean onRight = x + at.getWidth() / 2 > getWidth() / 2;
        boolean below = y + at.getHeight() / 2 < getHeight() / 2;
        content.setX(onRight ? x + at.getWidth() - content.getWidth() : x);
        content.setY(below ? y + at.getHeight() + popupInfo.offsetY : y - content.getHeight() - popupInfo.offsetY);
    }
}
