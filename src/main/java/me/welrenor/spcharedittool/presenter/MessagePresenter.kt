/*
 * Fetches the notice history for a view, showing the loading dialog during the request. It always
 * ends in a noticeHistoryResult call, with null on failure or when the response is null. The
 * request is tracked in a CompositeSubscription that unSubscribe clears, so the presenter stays
 * usable afterwards.
 */
package me.welrenor.spcharedittool.presenter

import me.welrenor.spcharedittool.bean.NoticeHistoryBean
import me.welrenor.spcharedittool.contract.MessageContract
import me.welrenor.spcharedittool.http.ApiClient
import me.welrenor.spcharedittool.http.bean.BaseResult
import me.welrenor.spcharedittool.http.bean.BaseSubscriber
import me.welrenor.spcharedittool.util.RxSchedulerUtils
import rx.subscriptions.CompositeSubscription

class MessagePresenter(private val view: MessageContract.View) : MessageContract.Presenter {
    private val subscriptions: CompositeSubscription by lazy {
        CompositeSubscription()
    }

    override fun noticeHistory(noticeType: Int?) {
        view.showLoadingDialog()
        val subscription = ApiClient.requestService
                .noticeHistory(noticeType?: 2)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<List<NoticeHistoryBean>>>() {
                    override fun onSuccess(result: BaseResult<List<NoticeHistoryBean>>?) {
                        view.hideLoadingDialog()
                        // A null response yields a null list, the same value the failure branch
                        // delivers after its toast.
                        if (result != null)
                            view.noticeHistoryResult(result.data)
                        else
                            view.noticeHistoryResult(null)
                    }

                    override fun onFailure(result: BaseResult<List<NoticeHistoryBean>>?, errCode: Int, errMsg: String?) {
                        view.hideLoadingDialog()
                        view.showToastMsg(errMsg)
                        view.noticeHistoryResult(null)
                    }

                })
        subscriptions.add(subscription)
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
        // clear, not unsubscribe, so later noticeHistory calls still run after this.
        subscriptions.clear()
    }

}
