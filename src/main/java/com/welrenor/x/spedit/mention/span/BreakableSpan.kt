package com.welrenor.x.spedit.mention.span

import android.text.Spannable

/**
 * 文字被改动后失效的 span（如 @某人 中间被插入或删掉字符）
 */
interface BreakableSpan {
    /** @return true 表示 span 已失效，应当移除 */
    fun isBreak(spannable: Spannable): Boolean
}
