/*
 * Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (XPopup is served by no reachable registry).
 * Written for this app: the animations it names, each a scale + fade from a corner or the centre.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, ScaleAlphaFromRightTop, ScaleAlphaFromRightBottom
}
