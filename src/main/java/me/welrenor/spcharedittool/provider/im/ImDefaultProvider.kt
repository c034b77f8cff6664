/*
 * Chat row provider registered for the view type given by ChatEntity.DEFAULT.temperature. It
 * inflates item_im_default and leaves convert empty, so rows of that type show only the static
 * layout whatever the message holds.
 */
package me.welrenor.spcharedittool.provider.im

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.ChatEntityBean
import me.welrenor.spcharedittool.bean.ImChatRoomBean

/**
 * 默认（错误） provider
 */
class ImDefaultProvider : BaseItemProvider<ImChatRoomBean>() {

    override val itemViewType: Int get() {
        return itemViewType_we
    }

    override val layoutId: Int get() {
        return layoutId_we
    }

    private val itemViewType_we = ChatEntityBean.ChatEntity.DEFAULT.temperature
    private val layoutId_we = R.layout.item_im_default

    override fun convert(helper: BaseViewHolder, item: ImChatRoomBean) {}

}
