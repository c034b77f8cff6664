/*
 * Builds an @name mention as a Spannable and detects when edits break it. getSpannableString marks
 * the text with a magenta color span and with this object; isBreak compares the text under this
 * span with the display text and drops the color on a mismatch.
 */
package me.welrenor.spcharedittool.data

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

import com.welrenor.x.spedit.mention.span.BreakableSpan
import com.welrenor.x.spedit.mention.span.IntegratedBgSpan

/**
 * 用户提及.
 */
open class MentionUser(val name: String = "demo_user") : BreakableSpan, DataSpan,
    IntegratedBgSpan {

    /**
     * 背景span.
     */
    override var bgSpan: BackgroundColorSpan? = null

    /**
     * 是否显示.
     */
    override var isShow = false

    /**
     * Set by getSpannableString and cleared after a break, so the color span is removed only once.
     */
    private var styleSpan: Any? = null

    fun getSpannableString(): Spannable {
        styleSpan = ForegroundColorSpan(Color.MAGENTA)
        val string = SpannableString(getDisplayText())
        string.setSpan(styleSpan,0,string.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The exclusive flags keep text typed at either edge outside both spans.
        string.setSpan(this,0,string.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // For the name bob, "@bob" holds both spans over 0..4, and the trailing space is left
        // unspanned, giving length 5.
        return SpannableStringBuilder().append(string).append(" ")
    }

    private fun getDisplayText(): CharSequence {
        return "@$name"
    }

    override fun toString(): String {
        return "MentionUser{name=$name}"
    }

    override fun isBreak(spannable: Spannable): Boolean {
        //界面显示的字符串
        val displayText = getDisplayText()
        val start: Int = spannable.getSpanStart(this)
        val end: Int = spannable.getSpanEnd(this)
        // An unattached span gives -1 and counts as intact; deleting the first b from @bob leaves
        // "@ob", which counts as a break.
        val isBreak = start >= 0 && end >= 0 && spannable.subSequence(start, end).toString() != displayText
        if (isBreak&&styleSpan!=null) {
            spannable.removeSpan(styleSpan)
            styleSpan = null
        }
        return isBreak
    }
}
