/*
 * Converts between dp, sp and pixels using the display metrics of the given context. Each result
 * is rounded by adding 0.5 and then truncating, and the sp conversions use scaledDensity, which
 * also follows the user's font scale.
 */
package me.welrenor.spcharedittool.util

import android.content.Context

class Utils {
    companion object {
        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px
         */
        fun dp2px(context: Context, dpVal: Float): Int {
            val scale = context.resources.displayMetrics.density
            // For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
            // Truncation goes toward zero, so negative inputs round differently.
            return (dpVal * scale + 0.5f).toInt()
        }

        /**
         * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
         */
        fun px2dip(context: Context, pxVal: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (pxVal / scale + 0.5f).toInt()
        }

        /**
         * 将sp单位转为为px像素
         */
        fun sp2px(context: Context, spVal: Float): Int {
            val fontScale = context.resources.displayMetrics.scaledDensity
            return (spVal * fontScale + 0.5f).toInt()
        }

        /**
         * 将px像素转为为sp单位
         */
        fun px2sp(context: Context, pxVal: Float): Int {
            val fontScale = context.resources.displayMetrics.scaledDensity
            return (pxVal / fontScale + 0.5f).toInt()
        }
    }
}
