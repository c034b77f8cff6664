/*
 * Runs three network requests for a view: fetching a paged history of DiscoverBean items, toggling
 * a thumb-up and toggling a follow. Each outcome goes back through the view's callbacks. Every
 * request shows the loading dialog, runs through the shared scheduler transformer and is tracked
 * in one CompositeSubscription. On either outcome the dialog is hidden and the matching result
 * callback runs, with null standing for failure. unSubscribe ends every tracked request and is
 * final for this instance.
 */
package me.welrenor.spcharedittool.presenter

import me.welrenor.spcharedittool.bean.DiscoverBean
import me.welrenor.spcharedittool.contract.DynamicHistoryContract
import me.welrenor.spcharedittool.http.ApiClient
import me.welrenor.spcharedittool.http.bean.BaseResult
import me.welrenor.spcharedittool.http.bean.BaseSubscriber
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.util.RxSchedulerUtils
import rx.subscriptions.CompositeSubscription

class DynamicHistoryPresenter(private val view: DynamicHistoryContract.View) : DynamicHistoryContract.Presenter {
    /**
     * Created on first access, whether from a request method or from unSubscribe; it holds each
     * started request so one call can cancel them all.
     */
    private val subscriptions: CompositeSubscription by lazy {
        CompositeSubscription()
    }

    override fun discoverHistory(uId: String, size: Int, page: Int) {
        view.showLoadingDialog()
        // Arguments go to the service as uId, page, size, an order that differs from this method's
        // own parameters, so keep the two in step when editing either.
        val subscription = ApiClient.requestService
                .discoverHistory(uId, page, size)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<PageResult<DiscoverBean>>>() {
                    override fun onSuccess(result: BaseResult<PageResult<DiscoverBean>>?) {
                        view.hideLoadingDialog()
                        // A null result is reported as a null page, the same value the failure
                        // branch sends, so only the toast tells the two apart.
                        if (result != null)
                            view.discoverHistoryResult(result.data)
                        else
                            view.discoverHistoryResult(null)
                    }

                    override fun onFailure(result: BaseResult<PageResult<DiscoverBean>>?, errCode: Int, errMsg: String?) {
                        view.hideLoadingDialog()
                        view.showToastMsg(errMsg)
                        // The dialog is hidden first and the toast shown before the null result,
                        // so the view's result handler runs with the dialog already closed.
                        view.discoverHistoryResult(null)
                    }

                })
        // Adding happens after subscribe; if unSubscribe has already run, RxJava unsubscribes this
        // request at once and no callback arrives.
        subscriptions.add(subscription)
    }


    override fun actionThumbUp(type: String?, linkId: String?, isUp: Boolean) {
        view.showLoadingDialog()
        val subscription = ApiClient.requestService
                .actionThumbUp(type, linkId, isUp)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<String>>() {
                    override fun onSuccess(result: BaseResult<String>) {
                        view.hideLoadingDialog()
                        // The server's data string is forwarded unchanged, and a null here reads
                        // the same to the view as the failure case below.
                        view.actionThumbUpResult(result.data)
                    }

                    override fun onFailure(result: BaseResult<String>, errCode: Int, errMsg: String) {
                        view.hideLoadingDialog()
                        view.showToastMsg(errMsg)
                        view.actionThumbUpResult(null)
                    }

                })
        subscriptions.add(subscription)
    }

    override fun actionFollow(authorId: String?, isFollow: Boolean) {
        view.showLoadingDialog()
        val subscription = ApiClient.requestService
                .actionFollow(authorId, isFollow)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<String>>() {
                    override fun onSuccess(result: BaseResult<String>) {
                        view.hideLoadingDialog()
                        // As with thumb-up, success passes the data string and failure passes
                        // null, so the view must treat null as "not applied".
                        view.actionFollowResult(result.data)
                    }

                    override fun onFailure(result: BaseResult<String>, errCode: Int, errMsg: String) {
                        view.hideLoadingDialog()
                        view.showToastMsg(errMsg)
                        view.actionFollowResult(null)
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * No-op; requests start only when a request method is called.
     */
    override fun subscribe() {
    }

    /**
     * Unlike clear, unsubscribe leaves the composite permanently unsubscribed, so any request made
     * after this is cut off as soon as it is added; a new presenter is needed for further
     * requests.
     */
    override fun unSubscribe() {
        subscriptions.unsubscribe()
    }

}
