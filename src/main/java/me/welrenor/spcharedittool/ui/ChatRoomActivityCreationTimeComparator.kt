/*
 * Orders chat room items by creationTime, ascending, and casts each item to ImChatRoomBean, so
 * items of other types throw ClassCastException.
 */
package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.bean.ImChatRoomBean

class ChatRoomActivityCreationTimeComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues(
            (o as ImChatRoomBean).creationTime,
            (o1 as ImChatRoomBean).creationTime
        )
    }

}
