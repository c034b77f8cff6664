/*
 * Renders simple title tabs whose background follows each item's selected flag. The text color
 * also depends on a channel value read from the app's metadata on every bind.
 */
package me.welrenor.spcharedittool.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.bean.TabItemBean
import me.welrenor.spcharedittool.util.AppUtils

class TabAdapter(data: MutableList<TabItemBean>) :
    BaseQuickAdapter<TabItemBean, BaseViewHolder>(
        R.layout.item_tab, data
    ){

    override fun convert(holder: BaseViewHolder, item: TabItemBean) {
        val tab =
            AppUtils.getAppKey(SpApplication.instance.applicationContext, "CHANNEL")
        val isQy = tab == "kj491"
        // Selected tabs get white text only when the channel equals the compared key. In every
        // other case, whether selected or on another channel, the text stays black.
        holder.setTextColor(
            R.id.tv_title,
            if (isQy)
                when (item.isSelect) {
                    true -> Color.WHITE
                    else -> Color.BLACK
                } else Color.BLACK
        )
            .setBackgroundResource(
                R.id.tv_title,
                when (item.isSelect) {
                    true -> R.drawable.bg_green_top_rl_r8
                    else -> R.drawable.bg_green_10_top_rl_r8
                }
            )
            .setText(R.id.tv_title, item.title ?: "")
    }
}
