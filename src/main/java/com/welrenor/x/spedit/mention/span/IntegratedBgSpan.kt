/*
 * Adds a visibility flag and an optional background span to IntegratedSpan.
 */
package com.welrenor.x.spedit.mention.span

import android.text.style.BackgroundColorSpan

/**
 * 整体删除前先显示背景色的 span
 */
interface IntegratedBgSpan : IntegratedSpan {
    var isShow: Boolean
    var bgSpan: BackgroundColorSpan?
}
