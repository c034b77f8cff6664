/*
 * Multi-type chat list adapter whose view type for each row is read from that item's own itemType.
 */
package me.welrenor.spcharedittool.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import me.welrenor.spcharedittool.bean.ImChatRoomBean

/**
 * 聊天室消息列表，各类消息由 provider/im 下的 provider 绘制
 */
class ChatAdapter : BaseProviderMultiAdapter<ImChatRoomBean>() {
    override fun getItemType(data: List<ImChatRoomBean>, position: Int): Int {
        return data[position].itemType
    }
}
