/*
 * Issues the main screen's seven API requests and hands each response's data back to the view.
 * Every request goes through the shared scheduler transformer and is added to one lazily created
 * CompositeSubscription, which unSubscribe clears. The methods differ in whether they show the
 * loading dialog and in what the view hears on failure. Some send null to the result callback,
 * while getDefaultList, getNeedful, latest and settingDeviceStatistics only toast the message.
 * Some results carry the request's own argument back, so the view can match responses to requests.
 */
package me.welrenor.spcharedittool.presenter

import android.util.Log
import me.welrenor.spcharedittool.bean.AllVersionBean
import me.welrenor.spcharedittool.bean.AuthenticatorBean
import me.welrenor.spcharedittool.bean.NeedfulBean
import me.welrenor.spcharedittool.bean.QueryBean
import me.welrenor.spcharedittool.bean.SiteBean
import me.welrenor.spcharedittool.bean.WholeNetworkBean
import me.welrenor.spcharedittool.contract.Main3Contract
import me.welrenor.spcharedittool.http.ApiClient
import me.welrenor.spcharedittool.http.bean.BaseResult
import me.welrenor.spcharedittool.http.bean.BaseSubscriber
import me.welrenor.spcharedittool.util.RxSchedulerUtils
import rx.subscriptions.CompositeSubscription

class Main3Presenter(private val mView: Main3Contract.View) : Main3Contract.Presenter {

    private val subscriptions: CompositeSubscription by lazy {
        CompositeSubscription()
    }

    override fun unSubscribe() {
        // clear cancels pending requests but keeps the composite open, so this presenter can still
        // issue new requests afterwards.
        subscriptions.clear()
    }

    override fun subscribe() {
    }

    /**
     * No loading dialog is shown here. The time argument is echoed back with the data:
     * getDefaultList(3) ends in getDefaultListResult(data, 3), letting the view tell overlapping
     * responses apart.
     */
    override fun getDefaultList(time: Int) {
        val subscription = ApiClient.requestService
                .getDefaultList(time)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<List<AuthenticatorBean>>>() {
                    override fun onSuccess(result: BaseResult<List<AuthenticatorBean>>?) {
                        mView.getDefaultListResult(result?.data, time)
                    }

                    override fun onFailure(result: BaseResult<List<AuthenticatorBean>>?, errCode: Int, errMsg: String?) {
                        // Failure only shows the toast; getDefaultListResult is not called, so the
                        // view keeps whatever it showed before.
                        mView.showToastMsg(errMsg)
                    }
                })
        subscriptions.add(subscription)
    }

    override fun getNeedful() {
        mView.showLoadingDialog()
        val subscription = ApiClient.requestService
                .needful()
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<NeedfulBean>>() {
                    override fun onSuccess(result: BaseResult<NeedfulBean>?) {
                        mView.hideLoadingDialog()
                        mView.getNeedfulResult(result?.data)
                    }

                    // As with getDefaultList, failure hides the dialog and toasts but sends no
                    // result, so the view must not wait on getNeedfulResult to finish.
                    override fun onFailure(result: BaseResult<NeedfulBean>?, errCode: Int, errMsg: String?) {
                        mView.hideLoadingDialog()
                        mView.showToastMsg(errMsg)
                    }

                })
        subscriptions.add(subscription)
    }

    override fun getAllVersion() {
        mView.showLoadingDialog()
        val subscription = ApiClient.requestService
                .getAllVersion()
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<List<AllVersionBean>>>() {
                    override fun onSuccess(result: BaseResult<List<AllVersionBean>>?) {
                        mView.getAllVersionResult(result?.data)
                    }

                    // On failure the message is toasted, the dialog hidden, and null passed as the
                    // version list.
                    override fun onFailure(result: BaseResult<List<AllVersionBean>>?, errCode: Int, errMsg: String?) {
                        mView.showToastMsg(errMsg)
                        mView.hideLoadingDialog()
                        mView.getAllVersionResult(null)
                    }

                })
        subscriptions.add(subscription)
    }

    override fun noticeQuery() {
        mView.showLoadingDialog()
        val subscription = ApiClient.requestService
                .noticeQuery()
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<List<QueryBean>>>() {
                    override fun onSuccess(result: BaseResult<List<QueryBean>>?) {
                        mView.hideLoadingDialog()
                        mView.noticeQueryResult(result?.data)
                    }

                    // Failure reports a null list after the toast and hide, matching what a
                    // response without data looks like.
                    override fun onFailure(result: BaseResult<List<QueryBean>>?, errCode: Int, errMsg: String?) {
                        mView.showToastMsg(errMsg)
                        mView.hideLoadingDialog()
                        mView.noticeQueryResult(null)
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * Runs without a loading dialog.
     */
    override fun pageSiteV2() {
        val subscription = ApiClient.requestService
                .pageSiteV2()
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<WholeNetworkBean>>() {
                    override fun onSuccess(result: BaseResult<WholeNetworkBean>?) {
                        // A null result produces no callback at all, whereas the failure branch
                        // below does call pageSiteV2Result with null.
                        result?.let{
                            mView.pageSiteV2Result(result.data)
                        }
                    }

                    override fun onFailure(result: BaseResult<WholeNetworkBean>?, errCode: Int, errMsg: String?) {
                        mView.showToastMsg(errMsg)
                        mView.pageSiteV2Result(null)
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * The dialog is shown only when isShowLoading is true, but both branches hide it
     * unconditionally. The site argument is echoed back, so latest(4, false) ends in
     * latestResult(data, 4).
     */
    override fun latest(site: Int, isShowLoading: Boolean) {
        if (isShowLoading)
            mView.showLoadingDialog()
        val subscription = ApiClient.requestService
                .latest2(site)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<SiteBean.OpenMainBean>>() {
                    override fun onSuccess(result: BaseResult<SiteBean.OpenMainBean>?) {
                        mView.hideLoadingDialog()
                        mView.latestResult(result?.data, site)
                    }

                    override fun onFailure(result: BaseResult<SiteBean.OpenMainBean>?, errCode: Int, errMsg: String?) {
                        mView.hideLoadingDialog()
                        mView.showToastMsg(errMsg)
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * The uuid is logged and passed through even when null, and the service's second argument is
     * fixed at 1. Failure toasts and hides the dialog without calling
     * settingDeviceStatisticsResult.
     */
    override fun settingDeviceStatistics(uuid: String?) {
        Log.e("settingDeviceStatistics", "uuid = $uuid")
        mView.showLoadingDialog()
        val subscription = ApiClient.requestService
                .statistics(uuid, 1)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<String>>() {
                    override fun onSuccess(result: BaseResult<String>) {
                        mView.hideLoadingDialog()
                        mView.settingDeviceStatisticsResult(result.data)
                    }

                    override fun onFailure(result: BaseResult<String>, errCode: Int, errMsg: String) {
                        mView.showToastMsg(errMsg)
                        mView.hideLoadingDialog()
                    }

                })
        subscriptions.add(subscription)
    }

}
