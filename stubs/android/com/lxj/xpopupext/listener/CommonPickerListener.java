/*
 * Stand-in for XPopupExt's com.lxj.xpopupext.listener.CommonPickerListener (XPopupExt is served by no
 * reachable registry). Written for this app from the listener it implements.
 */
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int position, String text);

    void onCancel();
}
