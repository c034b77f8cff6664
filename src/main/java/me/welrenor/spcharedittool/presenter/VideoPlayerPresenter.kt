/*
 * Requests a paged video list or a live stream URL for a site and hands each outcome back to the
 * view. Every request runs through the shared scheduler transformer. It is subscribed with a
 * BaseSubscriber whose callbacks call the view, and it is kept in one CompositeSubscription. Under
 * RxJava 1, once unSubscribe has run, the composite also cancels requests added later, so those
 * never report back.
 */
package me.welrenor.spcharedittool.presenter

import me.welrenor.spcharedittool.bean.VideoBean
import me.welrenor.spcharedittool.contract.VideoPlayerContract
import me.welrenor.spcharedittool.http.ApiClient
import me.welrenor.spcharedittool.http.bean.BaseResult
import me.welrenor.spcharedittool.http.bean.BaseSubscriber
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.util.RxSchedulerUtils
import rx.subscriptions.CompositeSubscription

class VideoPlayerPresenter(private val view: VideoPlayerContract.View) : VideoPlayerContract.Presenter {

    private val subscriptions: CompositeSubscription by lazy {
        CompositeSubscription()
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
        subscriptions.unsubscribe()
    }

    override fun videoList(site: Int, page: Int, size: Int, year: Int, period: String?) {
        val s = ApiClient.requestService.videoList(site, page, size, year, period)
            .compose(RxSchedulerUtils.normalSchedulersTransformer())
            .subscribe(object : BaseSubscriber<BaseResult<PageResult<VideoBean>?>?>() {
                override fun onSuccess(result: BaseResult<PageResult<VideoBean>?>?) {
                    // In both branches the view gets exactly one videoListResult call, and a null
                    // result is reported as null data.
                    result?.run { view.videoListResult(this.data) } ?: run { view.videoListResult(null) }
                }

                override fun onFailure(result: BaseResult<PageResult<VideoBean>?>?, errCode: Int, errMsg: String?) {
                    view.showToastMsg(errMsg)
                    // Failure is reported as a toast plus the same null list that a null success
                    // gives.
                    view.videoListResult(null)
                }

            })
        subscriptions.add(s)
    }

    override fun liveUrl(site: Int) {
        val s = ApiClient.requestService.liveUrl(site)
            .compose(RxSchedulerUtils.normalSchedulersTransformer())
            .subscribe(object : BaseSubscriber<BaseResult<String?>?>() {
                override fun onSuccess(result: BaseResult<String?>?) {
                    // The loading dialog is hidden before the URL is delivered, on success and
                    // failure alike.
                    view.hideLoadingDialog()
                    result?.run { view.liveUrlResult(this.data) } ?: run { view.liveUrlResult(null) }
                }

                override fun onFailure(result: BaseResult<String?>?, errCode: Int, errMsg: String?) {
                    view.hideLoadingDialog()
                    view.showToastMsg(errMsg)
                    view.liveUrlResult(null)
                }

            })
        subscriptions.add(s)
    }
}
