/*
 * Shows Android toasts while keeping only one alive: the static toast field holds the last one
 * shown, and each new request cancels it first. Every overload fills in defaults (-1 for no custom
 * layout, Gravity.CENTER with zero offsets) and funnels into the CharSequence showToast; the
 * string-resource overloads resolve the text and then take the same path. Calls from other threads
 * are reposted to a main-looper Handler and rerun there, and exceptions are logged rather than
 * thrown.
 */
package me.welrenor.spcharedittool.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

public class ToastUtils2 {
    private static final String TAG = "ToastUtils";
    /**
     * showToast assigns this only on the main thread; cancelToast clears it after cancelling.
     */
    private static android.widget.Toast toast;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread the caller is
     * on.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());


    public static void showToast(Context context, @LayoutRes int res_id, int gravity, int offsetX, int offsetY, CharSequence hint, int duration) {
        try {
            // Creation and display happen only on the main thread; the else branch posts the same
            // arguments, so the rerun call passes this check.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                cancelToast();
                // A null hint becomes an empty message rather than reaching makeText.
                toast = Toast.makeText(context, hint == null ? "" : hint, duration);
                // The custom view and gravity are applied only below API 30 (Android R); from R
                // on, the plain text toast is shown with system placement.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // -1 is the sentinel for no custom layout, and a view is inflated only for an
                    // Activity context.
                    if (res_id != -1 && context instanceof Activity) {
                        toast.setView(View.inflate(context, res_id, null));
                    }
                    // -1 likewise skips setGravity, keeping the default position.
                    if (gravity != -1) {
                        toast.setGravity(gravity, offsetX, offsetY);
                    }
                }
                toast.show();
            } else {
                handler.post(() -> {
                    showToast(context, res_id, gravity, offsetX, offsetY, hint, duration);
                });
            }
        } catch (Exception e) {
            Log.e(TAG, "showToast String error: " + e.getMessage(), e);
        }
    }

    public static void showShortToast(Context context, @LayoutRes int res_id, int gravity, int offsetX, int offsetY, CharSequence hint) {
        showToast(context, res_id, gravity, offsetX, offsetY, hint, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, @LayoutRes int res_id, int gravity, int offsetX, int offsetY, CharSequence hint) {
        showToast(context, res_id, gravity, offsetX, offsetY, hint, Toast.LENGTH_LONG);
    }

    public static void showShortToast(Context context, @LayoutRes int res_id, CharSequence hint) {
        showShortToast(context, res_id, Gravity.CENTER, 0, 0, hint);
    }

    public static void showLongToast(Context context, @LayoutRes int res_id, CharSequence hint) {
        showLongToast(context, res_id, Gravity.CENTER, 0, 0, hint);
    }

    public static void showShortToast(Context context, int gravity, int offsetX, int offsetY, CharSequence hint) {
        showShortToast(context, -1, gravity, offsetX, offsetY, hint);
    }

    public static void showLongToast(Context context, int gravity, int offsetX, int offsetY, CharSequence hint) {
        showLongToast(context, -1, gravity, offsetX, offsetY, hint);
    }

    public static void showShortToast(Context context, CharSequence hint) {
        showShortToast(context, -1, Gravity.CENTER, 0, 0, hint);
    }

    public static void showLongToast(Context context, CharSequence hint) {
        showLongToast(context, -1, Gravity.CENTER, 0, 0, hint);
    }

    public static void showToast(Context context, @LayoutRes int res_id, int gravity, int offsetX, int offsetY, @StringRes int resId, int duration) {
        try {
            // The string lookup runs on the caller's thread before any repost; a missing resource
            // or a null context is logged here under its own message.
            showToast(context, res_id, gravity, offsetX, offsetY, context.getString(resId), duration);
        } catch (Exception e) {
            Log.e(TAG, "showToast Int error: " + e.getMessage(), e);
        }
    }

    public static void showShortToast(Context context, @LayoutRes int res_id, int gravity, int offsetX, int offsetY, @StringRes int resId) {
        showToast(context, res_id, gravity, offsetX, offsetY, resId, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, @LayoutRes int res_id, int gravity, int offsetX, int offsetY, @StringRes int resId) {
        showToast(context, res_id, gravity, offsetX, offsetY, resId, Toast.LENGTH_LONG);
    }

    public static void showShortToast(Context context, @LayoutRes int res_id, @StringRes int resId) {
        showShortToast(context, res_id, Gravity.CENTER, 0, 0, resId);
    }

    public static void showLongToast(Context context, @LayoutRes int res_id, @StringRes int resId) {
        showLongToast(context, res_id, Gravity.CENTER, 0, 0, resId);
    }

    public static void showShortToast(Context context, int gravity, int offsetX, int offsetY, @StringRes int resId) {
        showShortToast(context, -1, gravity, offsetX, offsetY, resId);
    }

    public static void showLongToast(Context context, int gravity, int offsetX, int offsetY, @StringRes int resId) {
        showLongToast(context, -1, gravity, offsetX, offsetY, resId);
    }

    public static void showShortToast(Context context, @StringRes int resId) {
        showShortToast(context, -1, Gravity.CENTER, 0, 0, resId);
    }

    public static void showLongToast(Context context, @StringRes int resId) {
        showLongToast(context, -1, Gravity.CENTER, 0, 0, resId);
    }

    /**
     * Cancels and drops the tracked toast; a second call does nothing because the field is already
     * null.
     */
    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
