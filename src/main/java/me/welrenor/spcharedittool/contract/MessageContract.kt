/*
 * Declares notice history loading and its nullable NoticeBean list callback.
 */
package me.welrenor.spcharedittool.contract

import me.welrenor.spcharedittool.base.BasePresenter
import me.welrenor.spcharedittool.base.BaseView
import me.welrenor.spcharedittool.bean.NoticeBean

interface MessageContract {

    interface View : BaseView<Presenter> {
        fun noticeHistoryResult(result: List<NoticeBean>?)
    }

    interface Presenter : BasePresenter {
        /**
         * Omitting noticeType passes 2; overrides inherit this default and cannot redeclare it.
         */
        fun noticeHistory(noticeType: Int? = 2)
    }
}
