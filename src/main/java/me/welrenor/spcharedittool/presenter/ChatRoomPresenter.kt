/*
 * Backs a chat room screen: it fetches message history around a timestamp and claims red
 * envelopes, reporting each outcome to the view. Both requests hide the loading dialog in each
 * callback, and each callback ends with one result call to the view, which carries null on failure
 * or on an empty response. Their subscriptions share one composite that unSubscribe() closes for
 * good.
 */
package me.welrenor.spcharedittool.presenter

import me.welrenor.spcharedittool.bean.ChatDataListBean
import me.welrenor.spcharedittool.bean.ImChatRoomBean
import me.welrenor.spcharedittool.bean.ItemRedEnvelopeBean
import me.welrenor.spcharedittool.contract.ChatRoomContract
import me.welrenor.spcharedittool.http.ApiClient
import me.welrenor.spcharedittool.http.bean.BaseResult
import me.welrenor.spcharedittool.http.bean.BaseSubscriber
import me.welrenor.spcharedittool.util.RxSchedulerUtils
import rx.subscriptions.CompositeSubscription

class ChatRoomPresenter(private val view: ChatRoomContract.View) : ChatRoomContract.Presenter {

    private val subscriptions: CompositeSubscription by lazy { CompositeSubscription() }

    override fun subscribe() {
    }

    override fun unSubscribe() {
        // unsubscribe(), unlike clear(), leaves the composite closed, so any subscription added
        // later is unsubscribed at once; histories() and collect() should not be called after
        // this.
        this.subscriptions.unsubscribe()
    }

    /**
     * All four arguments go to the service unchanged. No loading dialog is shown here, yet both
     * callbacks hide one, so a dialog the view opened beforehand is closed when the request ends.
     */
    override fun histories(size: Int, roomId: Long, timeStamp: Long, isDown: Boolean) {
        this.subscriptions.add(ApiClient.requestService.history(size, roomId, timeStamp, isDown)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<ChatDataListBean>>() {
                    override fun onSuccess(result: BaseResult<ChatDataListBean>?) {
                        view.hideLoadingDialog()
                        if (result != null) {
                            view.historiesResult(result.data)
                        } else {
                            view.historiesResult(null)
                        }
                    }

                    override fun onFailure(result: BaseResult<ChatDataListBean>?, errCode: Int, errMsg: String?) {
                        view.hideLoadingDialog()
                        view.showToastMsg(errMsg)
                        view.historiesResult(null)
                    }
                }))
    }

    override fun collect(redEnvelopId: Int, imBean: ImChatRoomBean) {
        this.view.showLoadingDialog()
        this.subscriptions.add(ApiClient.requestService.collect(redEnvelopId)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<ItemRedEnvelopeBean>>() {
                    override fun onSuccess(result: BaseResult<ItemRedEnvelopeBean>?) {
                        view.hideLoadingDialog()
                        if (result != null) {
                            // The sender name and head are taken from the chat message passed in,
                            // replacing whatever the response held, before the view receives the
                            // data.
                            result.data.sendUserName = imBean.userName
                            result.data.sendUserHead = imBean.userHead
                            view.collectResult(result.data)
                        } else {
                            view.collectResult(null)
                        }
                    }

                    override fun onFailure(result: BaseResult<ItemRedEnvelopeBean>?, errCode: Int, errMsg: String?) {
                        view.hideLoadingDialog()
                        view.showToastMsg(errMsg)
                        view.collectResult(null)
                    }

                }))
    }


}
