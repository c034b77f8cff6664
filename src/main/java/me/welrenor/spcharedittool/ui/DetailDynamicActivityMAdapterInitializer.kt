/*
 * Creates a DetailCommentAdapter backed by a new empty list on each call.
 */
package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.adapter.DetailCommentAdapter

internal object DetailDynamicActivityMAdapterInitializer : () -> DetailCommentAdapter {
    override fun invoke(): DetailCommentAdapter {
        return DetailCommentAdapter(arrayListOf())
    }
}
