/*
 * Requests one page of a chat room's members and hands it to the view, showing a loading dialog
 * while the request runs. Each request's subscription goes into one shared composite, so
 * unSubscribe() can cancel everything still in flight.
 */
package me.welrenor.spcharedittool.presenter

import me.welrenor.spcharedittool.bean.ChatMemberBean
import me.welrenor.spcharedittool.contract.ChatMemberContract
import me.welrenor.spcharedittool.http.ApiClient
import me.welrenor.spcharedittool.http.bean.BaseResult
import me.welrenor.spcharedittool.http.bean.BaseSubscriber
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.util.RxSchedulerUtils
import rx.subscriptions.CompositeSubscription

class ChatMemberPresenter(private val view: ChatMemberContract.View) : ChatMemberContract.Presenter {

    /**
     * Created on first use; clear() in unSubscribe() empties it but keeps it open, so members()
     * can be called again afterwards.
     */
    private val subscriptions: CompositeSubscription by lazy { CompositeSubscription() }

    override fun subscribe() {

    }

    override fun unSubscribe() {
        this.subscriptions.clear()
    }


    /**
     * The service takes current first, so the arguments are reordered here; e.g. members(20, 7, 1)
     * sends current 1, size 20, roomId 7.
     */
    override fun members(size: Int, roomId: Long, current: Int) {
        view.showLoadingDialog()
        this.subscriptions.add(ApiClient.requestService.members(current, size, roomId)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(object : BaseSubscriber<BaseResult<PageResult<ChatMemberBean>>>() {
                    override fun onSuccess(result: BaseResult<PageResult<ChatMemberBean>>?) {
                        view.hideLoadingDialog()
                        if (result != null) {
                            view.membersResult(result.data)
                        }
                    }

                    // On failure the view always gets membersResult(null), whereas a null success
                    // result leads to no membersResult call at all.
                    override fun onFailure(result: BaseResult<PageResult<ChatMemberBean>>?, errCode: Int, errMsg: String?) {
                        view.hideLoadingDialog()
                        view.showToastMsg(errMsg)
                        view.membersResult(null)
                    }

                }))
    }

}
