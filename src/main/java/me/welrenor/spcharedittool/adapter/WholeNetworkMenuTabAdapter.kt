/*
 * Binds each WholeNetworkMenuBean as a tab that shows only its title.
 */
package me.welrenor.spcharedittool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.event.WholeNetworkMenuBean

class WholeNetworkMenuTabAdapter(data: MutableList<WholeNetworkMenuBean>) :
    BaseQuickAdapter<WholeNetworkMenuBean, BaseViewHolder>(
        R.layout.item_whole_network_menu_tab, data
    ) {
    override fun convert(
        holder: BaseViewHolder,
        data: WholeNetworkMenuBean
    ) {
        // No other view in the row is set here.
        holder.setText(R.id.tv_title, data.title)
    }

}
