/*
 * Pairs a paged member request with its View callback: members takes size, roomId and current, and
 * membersResult gets a nullable PageResult of ChatMemberBean.
 */
package me.welrenor.spcharedittool.contract

import me.welrenor.spcharedittool.base.BasePresenter
import me.welrenor.spcharedittool.base.BaseView
import me.welrenor.spcharedittool.bean.ChatMemberBean

interface ChatMemberContract {

    interface View : BaseView<Presenter> {
        fun membersResult(result: me.welrenor.spcharedittool.http.bean.PageResult<ChatMemberBean>?)
    }

    interface Presenter : BasePresenter {
        fun members(size: Int, roomId: Long, current: Int)
    }
}
