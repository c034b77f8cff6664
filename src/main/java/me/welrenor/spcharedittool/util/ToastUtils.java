/*
 * Forwards toast calls to ToastUtils2; showToast and showShortToast both use the short duration.
 */
package me.welrenor.spcharedittool.util;

import android.content.Context;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        ToastUtils2.showShortToast(context, msg);
    }

    public static void showShortToast(Context context, String msg) {
        ToastUtils2.showShortToast(context, msg);
    }

    public static void showLongToast(Context context, String msg) {
        ToastUtils2.showLongToast(context, msg);
    }
}
