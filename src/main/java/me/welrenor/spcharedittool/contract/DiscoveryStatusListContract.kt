/*
 * Declares four paged DiscoverBean list requests and a thumb-up action, each with one View result
 * method of matching name. Only discoverHistory takes a uId; the other three lists take just size
 * and page, and every paged result arrives as a nullable PageResult.
 */
package me.welrenor.spcharedittool.contract

import me.welrenor.spcharedittool.base.BasePresenter
import me.welrenor.spcharedittool.base.BaseView
import me.welrenor.spcharedittool.bean.DiscoverBean

interface DiscoveryStatusListContract {

    interface View : BaseView<Presenter> {
        fun discoverHistoryResult(result: me.welrenor.spcharedittool.http.bean.PageResult<DiscoverBean>?)
        fun discoverFollowsListResult(result: me.welrenor.spcharedittool.http.bean.PageResult<DiscoverBean>?)
        fun thumbUpListResult(result: me.welrenor.spcharedittool.http.bean.PageResult<DiscoverBean>?)
        fun collectListResult(result: me.welrenor.spcharedittool.http.bean.PageResult<DiscoverBean>?)
        fun actionThumbUpResult(result: String?)
    }

    interface Presenter : BasePresenter {
        fun discoverHistory(uId: String, size: Int, page: Int)
        fun discoverFollowsList(size: Int, page: Int)
        fun thumbUpList(size: Int, page: Int)
        fun collectList(size: Int, page: Int)
        /**
         * Unlike in DynamicHistoryContract, type and linkId here are non-null Strings; the result
         * is a nullable String.
         */
        fun actionThumbUp(type: String, linkId: String, isUp: Boolean)
    }
}
