/*
 * Declares a no-argument base info request whose View callback gets a nullable UserCenterBean.
 */
package me.welrenor.spcharedittool.contract

import me.welrenor.spcharedittool.base.BasePresenter
import me.welrenor.spcharedittool.base.BaseView
import me.welrenor.spcharedittool.bean.UserCenterBean

interface UserCenterContract {

    interface View : BaseView<Presenter> {
        fun myBaseInfoResult( result: UserCenterBean?)
    }

    interface Presenter : BasePresenter {
        fun myBaseInfo()
    }
}
