/*
 * Loads the current user's base info and passes its data to the view. Success passes the data,
 * which may be null; failure shows the error message and sends no result. The request is tracked
 * in a lazily created CompositeSubscription that unSubscribe ends for good.
 */
package me.welrenor.spcharedittool.presenter

import me.welrenor.spcharedittool.bean.UserCenterBean
import me.welrenor.spcharedittool.contract.UserCenterContract
import me.welrenor.spcharedittool.http.ApiClient
import me.welrenor.spcharedittool.http.bean.BaseResult
import me.welrenor.spcharedittool.http.bean.BaseSubscriber
import me.welrenor.spcharedittool.util.RxSchedulerUtils
import rx.subscriptions.CompositeSubscription

class UserCenterPresenter(val view: UserCenterContract.View) : UserCenterContract.Presenter {
    private val subscriptions: CompositeSubscription by lazy {
        CompositeSubscription()
    }

    /**
     * No loading dialog is shown here, yet both branches call hideLoadingDialog.
     */
    override fun myBaseInfo() {
        val subscription = ApiClient.requestService
                .myBaseInfo()
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<UserCenterBean>>() {
                    override fun onSuccess(result: BaseResult<UserCenterBean>?) {
                        view.hideLoadingDialog()
                        view.myBaseInfoResult(result?.data)
                    }

                    override fun onFailure(result: BaseResult<UserCenterBean>?, errCode: Int, errMsg: String?) {
                        view.hideLoadingDialog()
                        // Failure shows only the toast; myBaseInfoResult is not called, so the
                        // view keeps its previous data.
                        view.showToastMsg(errMsg)
                    }

                })
        subscriptions.add(subscription)
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
        // unsubscribe makes the composite final: a myBaseInfo call after this has its subscription
        // cancelled as soon as it is added.
        subscriptions.unsubscribe()
    }
}
