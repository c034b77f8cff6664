/*
 * Lays out a fixed number of icon-and-title menu cells side by side, forcing every cell to the
 * same width so that they fill the screen width.
 */
package me.welrenor.spcharedittool.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.MenusTabBean
import me.welrenor.spcharedittool.util.DisplayUtils

class MenusTabAdapter(data: List<MenusTabBean>, val itemSize: Int) :
    BaseQuickAdapter<MenusTabBean, BaseViewHolder>(R.layout.item_whole_net_menus_tap, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: MenusTabBean) {
        // Screen width minus 5dp gaps between cells and 24dp of margins, split evenly with integer
        // division. For example, on a 1080px screen at 3x density with itemSize 4: (1080 - 15*3 -
        // 72) / 4 = 240px. itemSize must be positive.
        val width = (DisplayUtils.getScreenWidth(context) -
                (DisplayUtils.dp2px(context, 5f) * (itemSize - 1)) -
                DisplayUtils.dp2px(context, 24f)) / (itemSize)
        holder.setText(R.id.tv_title, item.title)
            .setImageResource(R.id.iv_icon, item.icon)
        // If the item view already has layout params, only the width is changed. Assigning them
        // back calls the view's setLayoutParams, which requests a new layout. Otherwise, new
        // params with wrap-content height are created.
        holder.itemView.layoutParams?.let {
            it.width = width
            holder.itemView.layoutParams = holder.itemView.layoutParams
        } ?: run { holder.itemView.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }
}
