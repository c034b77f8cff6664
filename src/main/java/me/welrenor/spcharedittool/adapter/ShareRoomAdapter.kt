/*
 * Lists chat rooms by name and icon, in one of two modes fixed at construction. When isShowLine is
 * true, rows show a divider and hide the selection mark. When it is false, the divider is hidden
 * and a checkbox-style icon reflects each room's selected flag.
 */
package me.welrenor.spcharedittool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.ChatRoomListBean
import me.welrenor.spcharedittool.util.GlideLoadImageUtils

class ShareRoomAdapter(data: MutableList<ChatRoomListBean>, private val isShowLine: Boolean) :
    BaseQuickAdapter<ChatRoomListBean, BaseViewHolder>(
        R.layout.item_share_room,
        data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ChatRoomListBean) {
        // The divider and the selection icon always take opposite visibility. Hidden views stay
        // invisible rather than gone, because that is how the library's setVisible works.
        holder.setText(R.id.tv_name, item.roomName)
            .setVisible(R.id.view_line, isShowLine)
            .setVisible(R.id.iv_select, !isShowLine)
            .setImageResource(
                R.id.iv_select, when (item.isSelect) {
                    true -> R.mipmap.icon_choose
                    else -> R.mipmap.icon_choose_no
                }
            )
        // The room icon loads into iv_icon, with the placeholder image shown for it.
        GlideLoadImageUtils.showImage(
            context,
            item.icon,
            R.mipmap.placeholder,
            holder.getView(R.id.iv_icon)
        )
    }
}
