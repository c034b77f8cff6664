/*
 * Wraps a replaceable inner drawable and forwards drawing, bounds, alpha, color filter and
 * intrinsic size to it. It also acts as that drawable's callback, re-raising invalidations and
 * frame scheduling on itself so the host holding this wrapper redraws and runs GIF frames.
 */
package com.welrenor.x.spedit.gif.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * 占位 drawable：内容（占位图、加载好的图片或 GIF）可以随时替换，替换和 GIF 的每一帧都会通知宿主重绘
 */
class ProxyDrawable : Drawable(), Drawable.Callback {

    var drawable: Drawable? = null
        set(value) {
            // Reassigning the same instance returns early, so it is not detached and rebound.
            if (field === value) return
            // Detaching the outgoing drawable stops its later frames from invalidating this
            // wrapper.
            field?.callback = null
            field = value
            value?.let {
                it.callback = this
                // New content takes the current bounds at once, because onBoundsChange only fires
                // on later resizes.
                it.bounds = bounds
            }
        }

    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }

    override fun onBoundsChange(bounds: Rect) {
        drawable?.bounds = bounds
    }

    /**
     * Returns -1 (no intrinsic size) while no inner drawable is set.
     */
    override fun getIntrinsicWidth(): Int = drawable?.intrinsicWidth ?: -1

    override fun getIntrinsicHeight(): Int = drawable?.intrinsicHeight ?: -1

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun invalidateDrawable(who: Drawable) {
        invalidateSelf()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        scheduleSelf(what, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }
}
