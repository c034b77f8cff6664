/*
 * Makes mentions in an EditText behave as units. A TextWatcher notes an IntegratedSpan touched by
 * a pure deletion, then after the edit removes that span and deletes the text it still covers.
 * After any change it also drops each BreakableSpan whose isBreak reports true.
 */
package me.welrenor.spcharedittool.util.method

import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText
import com.welrenor.x.spedit.mention.span.BreakableSpan
import com.welrenor.x.spedit.mention.span.IntegratedSpan
import me.welrenor.spcharedittool.bean.User

/**
 * 微博式 @：@某人 作为整体删除，被改动的 @ 失效
 */
object Weibo {

    fun init(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            // Carries the span from beforeTextChanged to afterTextChanged of the same edit.
            private var deleting: IntegratedSpan? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Only a pure deletion counts; e.g. backspace on the last character of a mention
                // covering 0..5 gives start 4, count 1, after 0 and picks that span.
                deleting = if (count > 0 && after == 0 && s is Spanned) {
                    s.getSpans(start, start + count, IntegratedSpan::class.java).firstOrNull()
                } else null
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                deleting?.let {
                    // Cleared first, because s.delete below fires this watcher again for a new
                    // edit.
                    deleting = null
                    val start = s.getSpanStart(it)
                    val end = s.getSpanEnd(it)
                    s.removeSpan(it)
                    // The span now covers what is left, e.g. 0..4 in the example above, and all of
                    // it is deleted; a detached span (start -1) or an empty one is skipped.
                    if (start in 0 until end) s.delete(start, end)
                }
                // Checked after every edit, including the one just made by delete.
                for (span in s.getSpans(0, s.length, BreakableSpan::class.java)) {
                    if (span.isBreak(s)) s.removeSpan(span)
                }
            }
        })
    }

    fun newSpannable(user: User): Spannable = user.getSpannableString()
}
