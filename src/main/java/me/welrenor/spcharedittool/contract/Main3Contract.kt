/*
 * Declares seven presenter requests for the main screen, each with a View result method of
 * matching name. Four take no arguments. getDefaultList and latest take a time or site Int that
 * their result callbacks also receive, and only latest has an isShowLoading switch.
 */
package me.welrenor.spcharedittool.contract

import me.welrenor.spcharedittool.base.BasePresenter
import me.welrenor.spcharedittool.base.BaseView
import me.welrenor.spcharedittool.bean.AllVersionBean
import me.welrenor.spcharedittool.bean.BallBean
import me.welrenor.spcharedittool.bean.NeedfulBean
import me.welrenor.spcharedittool.bean.QueryBean
import me.welrenor.spcharedittool.bean.SiteBean
import me.welrenor.spcharedittool.bean.WholeNetworkBean

interface Main3Contract {

    interface View : BaseView<Presenter> {
        fun getAllVersionResult(result:List<AllVersionBean?>?)
        fun getDefaultListResult(result: List<BallBean>?, time: Int)
        fun latestResult(result: SiteBean.OpenMainBean?, site: Int)
        fun pageSiteV2Result(result: WholeNetworkBean?)
        fun noticeQueryResult(result:List<QueryBean?>?)
        fun settingDeviceStatisticsResult(result: String?)
        fun getNeedfulResult(result: NeedfulBean?)
    }

    interface Presenter : BasePresenter {
        fun getAllVersion()
        fun getDefaultList(time: Int)
        fun latest(site: Int, isShowLoading: Boolean)
        fun pageSiteV2()
        fun noticeQuery()
        /**
         * uuid is nullable, and the result comes back as a nullable String.
         */
        fun settingDeviceStatistics(uuid: String?)
        fun getNeedful()
    }
}
