/*
 * Sizes an image span so its height equals the paint's ascent-to-descent height and its width
 * follows the drawable's aspect ratio. getSize records the intrinsic size it measured, and
 * isSizeChanged compares the current size against that record, so a host can tell when a
 * placeholder was swapped for a differently sized image after layout.
 */
package com.welrenor.x.spedit.gif.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 与文字等高、按图片宽高比缩放的 ImageSpan
 */
class ResizeIsoheightImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    /**
     * Starts at -1 before the first getSize, so isSizeChanged is true until layout unless the
     * drawable also reports -1.
     */
    private var layoutIntrinsicWidth = -1
    private var layoutIntrinsicHeight = -1

    /** 排版之后图片换了尺寸（占位图换成真图），需要重新排版 */
    fun isSizeChanged(): Boolean =
        drawable.intrinsicWidth != layoutIntrinsicWidth || drawable.intrinsicHeight != layoutIntrinsicHeight

    private fun measureWidth(paint: Paint): Int {
        val fm = paint.fontMetricsInt
        val height = fm.descent - fm.ascent
        val d = drawable
        // Example: text height 40 and a 200x100 image give 40*200/100 = 80 wide; a zero or missing
        // intrinsic size falls back to a 40-wide square.
        return if (d.intrinsicWidth > 0 && d.intrinsicHeight > 0) height * d.intrinsicWidth / d.intrinsicHeight else height
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val pfm = paint.fontMetricsInt
        // Copying the paint's metrics keeps the image from changing the line height.
        if (fm != null) {
            fm.ascent = pfm.ascent
            fm.descent = pfm.descent
            fm.top = pfm.top
            fm.bottom = pfm.bottom
        }
        layoutIntrinsicWidth = drawable.intrinsicWidth
        layoutIntrinsicHeight = drawable.intrinsicHeight
        return measureWidth(paint)
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val pfm = paint.fontMetricsInt
        val d = drawable
        // Bounds are recomputed on each draw, so a replaced drawable picks up the current size.
        d.setBounds(0, 0, measureWidth(paint), pfm.descent - pfm.ascent)
        canvas.save()
        // Moving the origin to baseline plus ascent places the image's top on the text's ascent
        // line.
        canvas.translate(x, (y + pfm.ascent).toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
