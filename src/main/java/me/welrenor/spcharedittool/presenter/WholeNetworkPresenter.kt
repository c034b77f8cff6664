/*
 * Loads site overview data and the latest entry for one site, and forwards each response to the
 * view. Both requests share the scheduler transformer and the BaseSubscriber callbacks. They are
 * collected in one CompositeSubscription that unSubscribe cancels together; after that, under
 * RxJava 1, any newly added request is cancelled at once.
 */
package me.welrenor.spcharedittool.presenter

import me.welrenor.spcharedittool.bean.SiteBean
import me.welrenor.spcharedittool.bean.WholeNetworkBean
import me.welrenor.spcharedittool.contract.WholeNetworkContract
import me.welrenor.spcharedittool.http.ApiClient
import me.welrenor.spcharedittool.http.bean.BaseResult
import me.welrenor.spcharedittool.http.bean.BaseSubscriber
import me.welrenor.spcharedittool.util.RxSchedulerUtils
import rx.subscriptions.CompositeSubscription

class WholeNetworkPresenter(val view: WholeNetworkContract.View) : WholeNetworkContract.Presenter {


    private val subscriptions: CompositeSubscription by lazy {
        CompositeSubscription()
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
        subscriptions.unsubscribe()
    }

    override fun pageSiteV2() {
        val s = ApiClient.requestService.pageSiteV2()
            .compose(RxSchedulerUtils.normalSchedulersTransformer())
            .subscribe(object : BaseSubscriber<BaseResult<WholeNetworkBean?>?>() {
                override fun onSuccess(result: BaseResult<WholeNetworkBean?>?) {
                    // A null result calls nothing on the view, whereas a failure reports null
                    // data.
                    result?.run { view.pageSiteV2Result(this.data) }
                }

                override fun onFailure(result: BaseResult<WholeNetworkBean?>?, errCode: Int, errMsg: String?) {
                    view.showToastMsg(errMsg)
                    view.pageSiteV2Result(null)
                }

            })
        subscriptions.add(s)
    }


    /**
     * The loading dialog is shown only when isShowLoading is true, but both callbacks hide it
     * whatever the flag was.
     */
    override fun latest(site: Int,isShowLoading: Boolean) {
        if (isShowLoading){
            view.showLoadingDialog()
        }
        val s = ApiClient.requestService.latest2(site)
            .compose(RxSchedulerUtils.normalSchedulersTransformer())
            .subscribe(object : BaseSubscriber<BaseResult<SiteBean.OpenMainBean?>?>() {
                override fun onSuccess(result: BaseResult<SiteBean.OpenMainBean?>?) {
                    view.hideLoadingDialog()
                    // The requested site is passed back with the data, e.g. latest(3, false) ends
                    // in latestResult(data, 3), and a null result gives null data.
                    view.latestResult(result?.data,site)
                }

                override fun onFailure(
                    result: BaseResult<SiteBean.OpenMainBean?>?,
                    errCode: Int,
                    errMsg: String?
                ) {
                    view.hideLoadingDialog()
                    // On failure only the toast is shown, and latestResult is not called.
                    view.showToastMsg(errMsg)
                }

            })
        subscriptions.add(s)
    }
}
