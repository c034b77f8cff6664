/*
 * Renders one title tab per ad entry, marking the chosen entry with white text and the view's
 * selected state, and every other entry with the theme color; implementing LoadMoreModule gives
 * the adapter the library's load-more support.
 */
package me.welrenor.spcharedittool.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.DiscoverOneDataBean

class DetailDynamicAdTabAdapter(data: MutableList<DiscoverOneDataBean.AdListDTO>) :
    BaseQuickAdapter<DiscoverOneDataBean.AdListDTO, BaseViewHolder>(
        R.layout.item_whole_network_classification_tab,
        data
    ),
    LoadMoreModule {
    /**
     * The selected flag drives both the color and the TextView's selected state, so a state-based
     * background on the title follows the same entry as the text color.
     */
    override fun convert(holder: BaseViewHolder, item: DiscoverOneDataBean.AdListDTO) {
        val tabTextColor = when (item.isSelect) {
            true -> R.color.white
            else -> R.color.theme_color
        }
        // The color id is turned into an actual color through ContextCompat before it is applied.
        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, tabTextColor))
            .setText(R.id.tv_title, item.title)
        holder.getView<TextView>(R.id.tv_title).isSelected = item.isSelect
    }
}
