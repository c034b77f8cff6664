/*
 * Loads one page of chat rooms for a chat id and passes it to the view, without any loading
 * dialog. Subscriptions collect in a lazily created composite that unSubscribe() clears, which
 * cancels pending requests but leaves the presenter usable for new ones.
 */
package me.welrenor.spcharedittool.presenter

import me.welrenor.spcharedittool.bean.ChatRoomListBean
import me.welrenor.spcharedittool.contract.ChatRoomListContract
import me.welrenor.spcharedittool.http.ApiClient
import me.welrenor.spcharedittool.http.bean.BaseResult
import me.welrenor.spcharedittool.http.bean.BaseSubscriber
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.util.RxSchedulerUtils
import rx.subscriptions.CompositeSubscription

class ChatRoomListPresenter(private val view: ChatRoomListContract.View) : ChatRoomListContract.Presenter {

    private val subscriptions: CompositeSubscription by lazy { CompositeSubscription() }

    override fun unSubscribe() {
        this.subscriptions.clear()
    }

    override fun subscribe() {
    }

    /**
     * page, size and chatId go to the service in the order they arrive, and the subscription is
     * added to the composite only after subscribe() returns it.
     */
    override fun queryRooms(page: Int, size: Int, chatId: String) {
        val subscription = ApiClient.requestService.queryRooms(page, size, chatId)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<PageResult<ChatRoomListBean>>>() {
                    // A null result skips the view callback entirely, while onFailure always
                    // toasts the message and then reports null.
                    override fun onSuccess(result: BaseResult<PageResult<ChatRoomListBean>>?) {
                        if (result != null) {
                            view.queryRoomsResult(result.data)
                        }
                    }

                    override fun onFailure(result: BaseResult<PageResult<ChatRoomListBean>>?, errCode: Int, errMsg: String?) {
                        view.showToastMsg(errMsg)
                        view.queryRoomsResult(null)
                    }

                })
        this.subscriptions.add(subscription)
    }
}
