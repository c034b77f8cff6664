package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.adapter.DetailCommentAdapter

internal object DetailDynamicActivityMAdapterClosure2 : () -> DetailCommentAdapter {
    override fun invoke(): DetailCommentAdapter {
        return DetailCommentAdapter(arrayListOf())
    }
}
