/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (XPopup is served by no reachable registry).
 * Written for this app from its calls: the content spans the bottom edge of the popup layer.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int getContentGravity() {
        return Gravity.BOTTOM;
    }
}
