/*
 * TextView that stores its text as spannable and installs one shared callback on the drawable of
 * every ImageSpan in it. When such a drawable invalidates, the callback sets the text again if a
 * ResizeIsoheightImageSpan holding that drawable reports a size change since layout; otherwise it
 * only redraws. Frame scheduling is posted on the view's own message queue.
 */
package com.welrenor.x.spedit.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welrenor.x.spedit.gif.span.ResizeIsoheightImageSpan

/**
 * 支持 GIF / 异步加载图片 span 的 TextView：文字总按 SPANNABLE 设置，图片 span 的 drawable 变化时重绘，尺寸变化时重新排版
 */
open class SpXTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Created on the first text that has image spans, then reused for every later text.
     */
    private var drawableCallback: Drawable.Callback? = null

    override fun setText(text: CharSequence?, type: BufferType?) {
        // The requested buffer type is replaced with SPANNABLE, so getText can be read as Spanned.
        super.setText(text, BufferType.SPANNABLE)
        val spanned = getText() as? Spanned ?: return
        val spans = spanned.getSpans(0, spanned.length, ImageSpan::class.java)
        if (spans.isEmpty()) return
        val callback = drawableCallback ?: createCallback().also { drawableCallback = it }
        for (span in spans) {
            span.drawable.callback = callback
        }
    }

    private fun createCallback() = object : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) {
            val spanned = text as? Spanned
            val resized = spanned?.getSpans(0, spanned.length, ResizeIsoheightImageSpan::class.java)
                ?.any { it.drawable === who && it.isSizeChanged() } ?: false
            if (resized) {
                // Setting the text again forces a new layout, where getSize records the new size
                // and isSizeChanged turns false.
                setText(text)
            } else {
                invalidate()
            }
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            // Converts the absolute uptime timestamp into the relative delay postDelayed expects.
            postDelayed(what, `when` - android.os.SystemClock.uptimeMillis())
        }

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            removeCallbacks(what)
        }
    }
}
