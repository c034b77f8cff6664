/*
 * Shows the soft keyboard for a given EditText and hides it for the view that currently holds
 * focus in an Activity.
 */
package me.welrenor.spcharedittool.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘弹出的管理工具类
 */
public class KeyUtils {
    /**
     * 自动弹出输入法
     */
    public static void showInputMethod(Context context, EditText editText) {
        //显示软键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // No focus is requested first, so this relies on editText already holding focus.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 收起输入法
     */
    public static void hideInputMethod(Activity act) {
        //在Activity中关闭输入法
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        //若是输入法开启状态
        if (imm.isActive() && act.getCurrentFocus() != null) {
            // A focused view that is not attached to a window has a null token, and hiding is then
            // skipped.
            if (act.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


}
