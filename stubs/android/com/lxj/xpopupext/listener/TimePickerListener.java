/*
 * Stand-in for XPopupExt's com.lxj.xpopupext.listener.TimePickerListener (XPopupExt is served by no
 * reachable registry). Written for this app from the listeners it implements.
 */
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);

    void onCancel();
}
