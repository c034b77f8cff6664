/*
 * Shows each member's username and avatar, with a placeholder image, in a cell sized to an equal
 * share of the screen width.
 */
package me.welrenor.spcharedittool.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.ChatMemberBean
import me.welrenor.spcharedittool.util.DisplayUtils
import me.welrenor.spcharedittool.util.GlideLoadImageUtils

/**
 * 群成员，spanCount 列平分屏幕宽度
 */
class ChatMemberUserAdapter(data: MutableList<ChatMemberBean>, private val spanCount: Int) :
    BaseQuickAdapter<ChatMemberBean, BaseViewHolder>(R.layout.item_user_img, data) {
    override fun convert(holder: BaseViewHolder, item: ChatMemberBean) {
        // Example: a 1080 px screen with spanCount 4 gives 270 px cells; integer division drops
        // any remainder, and spanCount 0 throws.
        holder.getView<LinearLayout>(R.id.cl_layout).layoutParams.width =
            DisplayUtils.getScreenWidth(context) / spanCount
        holder.setText(R.id.tv_title, item.username)
        GlideLoadImageUtils.showImage(context, item.avatar, R.mipmap.placeholder, holder.getView(R.id.iv_image))
    }
}
