/*
 * Makes an activity draw edge to edge under a colored status bar: system UI flags let content
 * extend behind the bar, optionally with dark status icons and a hidden, sticky-immersive
 * navigation bar, and the bar is then painted the given color. Because content now starts at the
 * top of the screen, an optional view gets extra top padding equal to the status bar height from
 * DisplayUtils.
 */
package me.welrenor.spcharedittool.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

public class CommonUtils {

    /**
     * 沉浸式状态栏
     *
     * @param isDarkFont     状态栏文字深色（浅色背景）
     * @param hideNavigation 隐藏导航栏
     * @param statusBarColor 状态栏颜色
     * @param paddingView    顶部留出状态栏高度的 view
     */
    public static void fullScreen(Activity activity, boolean isDarkFont, boolean hideNavigation,
                                  int statusBarColor, @Nullable View paddingView) {
        Window window = activity.getWindow();
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the layout run under the status bar without
        // shifting when bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (isDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (hideNavigation) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // Translucent status has to be cleared and system bar backgrounds enabled, otherwise
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(statusBarColor);
        if (paddingView != null) {
            // The height is added to the existing top padding, so applying this twice to the same
            // view adds it twice.
            paddingView.setPadding(paddingView.getPaddingLeft(),
                    paddingView.getPaddingTop() + DisplayUtils.getStatusBarHeight(activity),
                    paddingView.getPaddingRight(), paddingView.getPaddingBottom());
        }
    }
}
