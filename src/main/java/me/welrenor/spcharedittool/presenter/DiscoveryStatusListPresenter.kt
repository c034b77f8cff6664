/*
 * Drives a screen of discovery posts: four loaders each fetch a page of DiscoverBean items from a
 * different endpoint, and actionThumbUp sends a thumb-up action. Every method shows the loading
 * dialog and hides it in both callbacks. On success it forwards the data to its own view callback;
 * on failure it toasts the error and passes null. Subscriptions gather in one lazily created
 * composite that unSubscribe() clears, which cancels pending requests but still allows new ones.
 */
package me.welrenor.spcharedittool.presenter

import me.welrenor.spcharedittool.bean.DiscoverBean
import me.welrenor.spcharedittool.contract.DiscoveryStatusListContract
import me.welrenor.spcharedittool.http.ApiClient
import me.welrenor.spcharedittool.http.bean.BaseResult
import me.welrenor.spcharedittool.http.bean.BaseSubscriber
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.util.RxSchedulerUtils
import rx.subscriptions.CompositeSubscription

class DiscoveryStatusListPresenter(private val view: DiscoveryStatusListContract.View) : DiscoveryStatusListContract.Presenter {

    /**
     * Created on first access; because clear() keeps it open, the presenter can issue further
     * requests after unSubscribe().
     */
    private val subscriptions: CompositeSubscription by lazy { CompositeSubscription() }

    override fun subscribe() {
    }


    override fun unSubscribe() {
        this.subscriptions.clear()
    }

    /**
     * The service expects page before size, so the caller's (size, page) are swapped; e.g.
     * discoverHistory("u1", 10, 2) sends uId "u1", page 2, size 10.
     */
    override fun discoverHistory(uId: String, size: Int, page: Int) {
        this.view.showLoadingDialog()
        val subscription = ApiClient.requestService.discoverHistory(uId, page, size)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<PageResult<DiscoverBean>>>() {
                    override fun onSuccess(result: BaseResult<PageResult<DiscoverBean>>?) {
                        view.hideLoadingDialog()
                        // A null response still yields discoverHistoryResult(null), so either
                        // callback ends in exactly one result call to the view.
                        if (result != null) {
                            this@DiscoveryStatusListPresenter.view.discoverHistoryResult(result.data)
                        } else {
                            this@DiscoveryStatusListPresenter.view.discoverHistoryResult(null)
                        }
                    }

                    // On failure the dialog closes, errMsg is toasted, and null is reported; the
                    // view sees the same null as for an empty response, and the toast is the only
                    // difference.
                    override fun onFailure(result: BaseResult<PageResult<DiscoverBean>>?, errCode: Int, errMsg: String?) {
                        view.hideLoadingDialog()
                        view.showToastMsg(errMsg)
                        view.discoverHistoryResult(null)
                    }

                })
        this.subscriptions.add(subscription)
    }

    override fun thumbUpList(size: Int, page: Int) {
        this.view.showLoadingDialog()
        // The fixed first argument "3" is sent unchanged on every call; only page and size vary,
        // in that order.
        val subscription = ApiClient.requestService.thumbUpList("3", page, size)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<PageResult<DiscoverBean>>>() {
                    // Each loader's success branch follows the same rule: a non-null response
                    // passes result.data, a null one passes null.
                    override fun onSuccess(result: BaseResult<PageResult<DiscoverBean>>?) {
                        view.hideLoadingDialog()
                        if (result != null) {
                            this@DiscoveryStatusListPresenter.view.thumbUpListResult(result.data)
                        } else {
                            this@DiscoveryStatusListPresenter.view.thumbUpListResult(null)
                        }
                    }

                    override fun onFailure(result: BaseResult<PageResult<DiscoverBean>>?, errCode: Int, errMsg: String?) {
                        view.hideLoadingDialog()
                        view.showToastMsg(errMsg)
                        view.thumbUpListResult(null)
                    }

                })
        this.subscriptions.add(subscription)
    }

    override fun collectList(size: Int, page: Int) {
        this.view.showLoadingDialog()
        // Same request shape as thumbUpList: the literal "3" followed by page, then size.
        val subscription = ApiClient.requestService.collectList("3", page, size)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<PageResult<DiscoverBean>>>() {
                    override fun onSuccess(result: BaseResult<PageResult<DiscoverBean>>?) {
                        view.hideLoadingDialog()
                        if (result != null) {
                            this@DiscoveryStatusListPresenter.view.collectListResult(result.data)
                        } else {
                            this@DiscoveryStatusListPresenter.view.collectListResult(null)
                        }
                    }

                    override fun onFailure(result: BaseResult<PageResult<DiscoverBean>>?, errCode: Int, errMsg: String?) {
                        view.hideLoadingDialog()
                        view.showToastMsg(errMsg)
                        view.collectListResult(null)
                    }

                })
        this.subscriptions.add(subscription)
    }

    override fun discoverFollowsList(size: Int, page: Int) {
        this.view.showLoadingDialog()
        // Unlike the three loaders above, this call passes size before page to the service,
        // matching the parameter order of discoverFollowsList itself.
        val subscription = ApiClient.requestService.discoverFollowsList("3", size, page)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<PageResult<DiscoverBean>>>() {
                    override fun onSuccess(result: BaseResult<PageResult<DiscoverBean>>?) {
                        view.hideLoadingDialog()
                        if (result != null) {
                            this@DiscoveryStatusListPresenter.view.discoverFollowsListResult(result.data)
                        } else {
                            this@DiscoveryStatusListPresenter.view.discoverFollowsListResult(null)
                        }
                    }

                    override fun onFailure(result: BaseResult<PageResult<DiscoverBean>>?, errCode: Int, errMsg: String?) {
                        view.hideLoadingDialog()
                        view.showToastMsg(errMsg)
                        view.discoverFollowsListResult(null)
                    }

                })
        this.subscriptions.add(subscription)
    }

    /**
     * type, linkId and isUp go straight to the service; the view receives the response's data
     * string on success and null on failure.
     */
    override fun actionThumbUp(type: String, linkId: String, isUp: Boolean) {
        this.view.showLoadingDialog()
        val subScription = ApiClient.requestService.actionThumbUp(type, linkId, isUp)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<String>>() {
                    override fun onSuccess(result: BaseResult<String>) {
                        view.hideLoadingDialog()
                        this@DiscoveryStatusListPresenter.view.actionThumbUpResult(result.data)
                    }

                    override fun onFailure(result: BaseResult<String>, errCode: Int, errMsg: String) {
                        view.hideLoadingDialog()
                        view.showToastMsg(errMsg)
                        view.actionThumbUpResult(null)
                    }

                })

        // Added like the others, so unSubscribe() cancels a pending thumb-up request along with
        // any list loads.
        this.subscriptions.add(subScription)
    }


}
