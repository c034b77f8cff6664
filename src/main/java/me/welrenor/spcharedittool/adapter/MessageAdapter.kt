/*
 * Binds a notice to a row showing its title, its content, and a validity range built from two
 * timestamps. A marker view is shown only when the notice's show flag is set.
 */
package me.welrenor.spcharedittool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.NoticeBean
import me.welrenor.spcharedittool.util.TimeUtils

class MessageAdapter(data: MutableList<NoticeBean>) :
    BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_message, data) {
    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
            .setText(
                R.id.tv_time,
                "有效时间：${TimeUtils.stampToDate(item.createTime.toString(),TimeUtils.YMD_SDF)}—${TimeUtils.stampToDate(item.updateTime.toString(),TimeUtils.YMD_SDF)}"
            )
            .setVisible(
                R.id.tv_start,
                item.isIsShow
            )
    }
}
