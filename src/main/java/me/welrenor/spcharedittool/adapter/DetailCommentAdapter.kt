/*
 * Binds a comment's author, text, time and avatar into a row, with LoadMoreModule adding paged
 * loading.
 */
package me.welrenor.spcharedittool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.DetailDynamicCommentBean
import me.welrenor.spcharedittool.util.GlideLoadImageUtils

/**
 * 动态详情的评论列表
 */
class DetailCommentAdapter(data: MutableList<DetailDynamicCommentBean>) :
    BaseQuickAdapter<DetailDynamicCommentBean, BaseViewHolder>(R.layout.item_detail_comment, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DetailDynamicCommentBean) {
        // A null or empty replyUsername shows the content as is; otherwise replyUsername "u1" and
        // content "ok" give "回复 u1：ok".
        holder.setText(R.id.tv_user_name, item.username)
            .setText(R.id.tv_content, if (item.replyUsername.isNullOrEmpty()) item.content else "回复 ${item.replyUsername}：${item.content}")
            .setText(R.id.tv_time, item.createTime)
        GlideLoadImageUtils.showImage(context, item.avatar, R.mipmap.placeholder, holder.getView(R.id.iv_user_head))
    }
}
