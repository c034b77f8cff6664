/*
 * Converts between dp, sp and px using the context's display metrics, and reads screen sizes and
 * system bar heights. Every method wraps its work in a catch-all that prints the exception, logs
 * it under TAG and returns 0. Callers must therefore treat 0 as an unknown size, not a real one.
 * The conversions truncate toward zero instead of rounding.
 */
package me.welrenor.spcharedittool.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * Description：屏幕相关
 */
public class DisplayUtils {
    private static final String TAG = "DisplayUtils";


    /**
     * 根据手机分辨率从 DP 转成为 PX
     */
    public static int dp2px(Context context, float dpValue) {
        int pxValue = 0;
        try {
            // At density 2.75, 10 dp gives 27.5 px, which the int cast truncates to 27.
            pxValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "dp2px: " + e.getMessage());
        }
        return pxValue;
    }

    /**
     * 根据手机的分辨率从 PX(像素) 的单位 转成为 DP
     */
    public static int px2dp(Context context, float pxValue) {
        int dpValue = 0;
        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            // At density 2.75, 100 px gives 36.36, returned as 36.
            dpValue = (int) (pxValue / scale);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "px2dp: " + e.getMessage());
        }
        return dpValue;
    }

    /**
     * 根据手机分辨率从 SP 转成为 PX
     */
    public static int sp2px(Context context, float spValue) {
        int pxValue = 0;
        try {
            // The sp unit also applies the user's font scale, so the result grows with the system
            // text size setting.
            pxValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "sp2px: " + e.getMessage());
        }
        return pxValue;
    }

    /**
     * 根据手机的分辨率从 PX(像素) 的单位 转成为 SP
     */
    public static int px2sp(Context context, float pxValue) {
        int spValue = 0;
        try {
            // scaledDensity already includes the user's font scale, so this undoes what sp2px
            // applies.
            final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
            spValue = (int) (pxValue / fontScale);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "px2sp: " + e.getMessage());
        }
        return spValue;
    }


    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        int screenWidth = 0;
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            // getMetrics reports the area available to the app, which can leave out system
            // decorations such as the navigation bar. getScreenRealWidth reports the full display
            // instead.
            wm.getDefaultDisplay().getMetrics(outMetrics);
            screenWidth = outMetrics.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getScreenWidth: " + e.getMessage());
        }
        return screenWidth;
    }

    /**
     * 获取真实屏幕宽度
     */
    public static int getScreenRealWidth(Context context) {
        int screenWidth = 0;
        try {
            DisplayMetrics outMetrics = new DisplayMetrics();
            // From API 30 the display comes from the context itself, which throws for a context
            // not tied to a display, such as the application context; the catch then returns 0.
            // Older versions go through WindowManager.
            if (Build.VERSION.SDK_INT >= 30) {
                context.getDisplay().getRealMetrics(outMetrics);
            } else {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                wm.getDefaultDisplay().getRealMetrics(outMetrics);
            }
            screenWidth = outMetrics.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getScreenRealWidth: " + e.getMessage());
        }
        return screenWidth;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        int screenHeight = 0;
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            // These are the same app-area metrics as in getScreenWidth, so the result can be
            // smaller than getScreenRealHeight.
            wm.getDefaultDisplay().getMetrics(outMetrics);
            screenHeight = outMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getScreenHeight: " + e.getMessage());
        }
        return screenHeight;
    }

    /**
     * 获取真实屏幕高度，不能用于表示控件高度
     * Get the real screen height, cannot be used to represent the height of the control
     */
    public static int getScreenRealHeight(Context context) {
        int screenHeight = 0;
        try {
            DisplayMetrics dm = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= 30) {
                context.getDisplay().getRealMetrics(dm);
            } else {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                wm.getDefaultDisplay().getRealMetrics(dm);
            }
            // The height follows the current rotation, so in landscape it is the shorter side.
            screenHeight = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getScreenRealHeight: " + e.getMessage());
        }
        return screenHeight;
    }

    /**
     * get the status bar height
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            Resources resources = context.getResources();
            // Looks up the framework's own dimension by name. If it is absent, getIdentifier
            // returns 0 and getDimensionPixelSize throws, so the result falls back to 0.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getStatusBarHeight: " + e.getMessage());
        }
        return statusBarHeight;
    }

    /**
     * Uses the same resource lookup as getStatusBarHeight, but for "navigation_bar_height". The
     * value comes from resources only; whether a navigation bar is shown is not checked.
     */
    public static int getNavigationBarHeight(Context context) {
        int navigationHeight = 0;
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            navigationHeight = resources.getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getNavigationBarHeight: " + e.getMessage());
        }
        return navigationHeight;
    }
}
