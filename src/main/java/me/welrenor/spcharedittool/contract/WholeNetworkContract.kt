/*
 * Declares site page loading and per-site latest data. Main3Contract declares the same two method
 * pairs, and latestResult again also takes a site Int.
 */
package me.welrenor.spcharedittool.contract

import me.welrenor.spcharedittool.base.BasePresenter
import me.welrenor.spcharedittool.base.BaseView
import me.welrenor.spcharedittool.bean.SiteBean
import me.welrenor.spcharedittool.bean.WholeNetworkBean

interface WholeNetworkContract {

    interface View : BaseView<Presenter> {
        fun pageSiteV2Result(result: WholeNetworkBean?)
        fun latestResult(result: SiteBean.OpenMainBean?, site: Int)
    }

    interface Presenter : BasePresenter {
        fun pageSiteV2()
        fun latest(site: Int, isShowLoading: Boolean)
    }
}
