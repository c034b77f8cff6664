/*
 * Declares a user's paged dynamic history plus follow and thumb-up actions, each with its own View
 * result method. The action ids are nullable types, so callers may pass null.
 */
package me.welrenor.spcharedittool.contract

import me.welrenor.spcharedittool.base.BasePresenter
import me.welrenor.spcharedittool.base.BaseView
import me.welrenor.spcharedittool.bean.DiscoverBean

interface DynamicHistoryContract {

    interface View : BaseView<Presenter> {
        fun discoverHistoryResult(result: me.welrenor.spcharedittool.http.bean.PageResult<DiscoverBean>?)
        fun actionFollowResult(result: String?)
        fun actionThumbUpResult(result: String?)
    }

    interface Presenter : BasePresenter {
        fun discoverHistory(uId: String, size: Int, page: Int)
        fun actionFollow(authorId: String?, isFollow: Boolean)
        fun actionThumbUp(type: String?, linkId: String?, isUp: Boolean)
    }
}
