/*
 * Row provider for view type 0 in a HomeBaseEntityBean list: it inflates the item_defarovder
 * layout and binds nothing, so every item of that type shows the layout unchanged.
 */
package me.welrenor.spcharedittool.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean

class DefaultTypeProvider : BaseItemProvider<HomeBaseEntityBean>() {
    override val itemViewType: Int get() {
        return itemViewType_we
    }

    override val layoutId: Int get() {
        return layoutId_we
    }

    private var itemViewType_we = 0
    private val layoutId_we = R.layout.item_defarovder

    override fun convert(helper: BaseViewHolder, item: HomeBaseEntityBean) {
    }

}
