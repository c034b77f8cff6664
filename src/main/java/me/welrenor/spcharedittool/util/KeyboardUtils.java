/*
 * Shows and hides the soft keyboard, measures how much of the window lies outside the visible
 * frame, and tells whether a touch falls outside an EditText. The show and hide overloads resolve
 * a context and view and funnel into the three-argument methods that call InputMethodManager. Each
 * method catches exceptions and logs them through LogUtils instead of throwing.
 */
package me.welrenor.spcharedittool.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.youth.banner.util.LogUtils;

public class KeyboardUtils {
    private static final String TAG = "KeyboardUtils";

    public static void hideSoftInput(Activity activity){
        try {
            // peekDecorView returns null before the decor exists; the resulting exception is
            // caught and logged inside the inner call.
            hideSoftInput(activity,activity.getWindow().peekDecorView(),0);

        } catch (Exception e) {
            LogUtils.e(TAG+"hideSoftInput error: "+e.getMessage());
        }
    }

    public static void hideSoftInput(Context context,EditText editText){
        try {
            // Focus is cleared before hiding; hideInput below does the same hide without clearing
            // focus.
            editText.clearFocus();
            hideSoftInput(context,editText,0);
        } catch (Exception e) {
            LogUtils.e(TAG+"hideSoftInput error: "+e.getMessage());

        }
    }

    public static void hideInput(Context context,EditText editText){
        try {
            hideSoftInput(context,editText,0);
        } catch (Exception e) {
            LogUtils.e(TAG+"hideSoftInput error: "+e.getMessage());

        }
    }

    public static void hideSoftInput(View view){
        try {
            hideSoftInput(view.getContext(),view,0);
        } catch (Exception e) {
            LogUtils.e(TAG+"hideSoftInput error: "+e.getMessage());

        }
    }

    public static void hideSoftInput(Context context,View view,int flag){
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding needs only the window token, so any view attached to that window works.
            imm.hideSoftInputFromWindow(view.getWindowToken(),flag);
        } catch (Exception e) {
            LogUtils.e(TAG+"hideSoftInput error: "+e.getMessage());

        }
    }

    public static void showSoftKeyboard(Activity activity){
        try {
            // Unlike the hide path, getDecorView creates the decor if it does not exist yet.
            showSoftKeyboard(activity,activity.getWindow().getDecorView(),0);
        } catch (Exception e) {
            LogUtils.e(TAG+"showSoftKeyboard error: "+e.getMessage());

        }
    }

    public static void showSoftKeyboard(Context context,EditText editText){
        try {
            // Focus is requested first so the field is the one that receives the keyboard's input.
            editText.requestFocus();
            showSoftKeyboard(context,editText,0);
        } catch (Exception e) {
            LogUtils.e(TAG+"showSoftKeyboard error: "+e.getMessage());
        }
    }

    public static void showSoftKeyboard(View view){
        try {
            showSoftKeyboard(view.getContext(),view,0);
        } catch (Exception e) {
            LogUtils.e(TAG+"showSoftKeyboard error: "+e.getMessage());

        }
    }

    /**
     * @param flag 可选值为 InputMethodManager.SHOW_IMPLICIT 或 InputMethodManager.SHOW_FORCED
     */
    public static void showSoftKeyboard(Context context,View view,int flag){
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view,flag);
        } catch (Exception e) {
            LogUtils.e(TAG+"showSoftKeyboard error: "+e.getMessage());
        }
    }

    public static int getKeyboardHeight(Activity activity){
        try {
            View decorView = activity.getWindow().getDecorView();
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            // Takes the part of the decor view outside the visible frame: with a decor 2400 tall
            // and a visible frame from 80 to 1500, the result is 2400 minus 1420, which is 980.
            // Any area outside the frame counts, not only the keyboard.
            int visibleDecorViewHeight = r.bottom - r.top;
            int decorViewHeight = decorView.getHeight();
            return decorViewHeight - visibleDecorViewHeight;
        } catch (Exception e) {
            LogUtils.e(TAG+"getKeyboardHeight error: "+e.getMessage());
            return 0;//如果出现异常，直接返回0高度
        }
    }

    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Bounds are in window coordinates and the edges are excluded, so a touch exactly on a
            // border counts as outside. For an EditText at (100, 200) sized 300 by 50, a touch at
            // (150, 230) returns false and a touch at (150, 260) returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略这个事件。
        return false;
    }
}
