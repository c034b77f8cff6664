/*
 * Declares paged video listing filtered by site, year and a nullable period, plus a per-site live
 * URL lookup; both View results may be null.
 */
package me.welrenor.spcharedittool.contract

import me.welrenor.spcharedittool.base.BasePresenter
import me.welrenor.spcharedittool.base.BaseView

interface VideoPlayerContract {

    interface View : BaseView<Presenter> {
        fun videoListResult(result: me.welrenor.spcharedittool.http.bean.PageResult<me.welrenor.spcharedittool.bean.VideoBean>?)
        fun liveUrlResult(result: String?)
    }

    interface Presenter : BasePresenter {
        fun videoList(site: Int, page: Int, size: Int, year: Int, period: String?)
        fun liveUrl(site: Int)
    }
}
