/*
 * Declares chat room history paging and red envelope collection: histories pages by timeStamp with
 * an isDown flag, collect takes an ImChatRoomBean, and each View result may be null.
 */
package me.welrenor.spcharedittool.contract

import me.welrenor.spcharedittool.base.BasePresenter
import me.welrenor.spcharedittool.base.BaseView
import me.welrenor.spcharedittool.bean.ItemRedEnvelopeBean

interface ChatRoomContract {

    interface View : BaseView<Presenter> {
        fun historiesResult(result: me.welrenor.spcharedittool.bean.ChatDataListBean?)
        fun collectResult(result: ItemRedEnvelopeBean?)
    }

    interface Presenter : BasePresenter {
        fun histories(size: Int, roomId: Long, timeStamp: Long, isDown: Boolean)
        fun collect(redEnvelopId: Int, imBean: me.welrenor.spcharedittool.bean.ImChatRoomBean)
    }
}
