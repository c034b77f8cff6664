/*
 * Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (XPopup is served by no reachable registry).
 * Written for this app from its calls: the content sits in the middle of the popup layer.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
