/*
 * Fills each menu row with the item's title and icon resource.
 */
package me.welrenor.spcharedittool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.ImIconBean

/**
 * 聊天室 "+" 菜单（拍照、图片）
 */
class ImIconMenuAdapter(data: MutableList<ImIconBean>) :
    BaseQuickAdapter<ImIconBean, BaseViewHolder>(R.layout.item_im_icon_menu, data) {
    override fun convert(holder: BaseViewHolder, item: ImIconBean) {
        // setText returns the holder, so the icon call chains onto it.
        holder.setText(R.id.tv_title, item.title)
            .setImageResource(R.id.iv_icon, item.icon)
    }
}
