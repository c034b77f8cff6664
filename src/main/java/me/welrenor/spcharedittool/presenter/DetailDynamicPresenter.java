/*
 * Presenter for a detail screen; each public method issues one HTTP request through
 * ApiClient.requestService and reports the outcome to the view. Every call follows the same steps:
 * show the loading dialog, apply the shared scheduler transformer, subscribe with a
 * BaseSubscriber, then on success hide the dialog and pass the response data to the matching view
 * callback. On failure the dialog is hidden and the error message is toasted, and every method
 * except discoverOneQuery also calls its result callback with null. Each subscription is kept in
 * one CompositeSubscription so unSubscribe can cancel all pending requests together.
 */
package me.welrenor.spcharedittool.presenter;

import me.welrenor.spcharedittool.bean.ChatRoomListBean;
import me.welrenor.spcharedittool.bean.DetailDynamicCommentBean;
import me.welrenor.spcharedittool.bean.DiscoverOneDataBean;
import me.welrenor.spcharedittool.contract.DetailDynamicContract;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.util.NetworkUtils;
import me.welrenor.spcharedittool.util.RxSchedulerUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DetailDynamicPresenter implements DetailDynamicContract.Presenter {

    /**
     * Collects every request in flight; clear() in unSubscribe unsubscribes them all and empties
     * the set, which stays usable for later calls.
     */
    private final CompositeSubscription subscriptions;
    private final DetailDynamicContract.View mView;

    public DetailDynamicPresenter(DetailDynamicContract.View mView) {
        this.mView = mView;

        subscriptions = new CompositeSubscription();
    }

    /**
     * Nothing is loaded here; requests start only when the view calls a query or action method.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // Call this when the view goes away, so pending requests are unsubscribed instead of
        // delivering results.
        subscriptions.clear();
    }

    @Override
    public void discoverOneQuery(String followUserId) {
        mView.showLoadingDialog();
        // followUserId is sent to the service's discoverFollowsList call, and the result is a
        // single DiscoverOneDataBean rather than a page.
        Subscription subscription = ApiClient.requestService
                .discoverFollowsList(followUserId)
                .compose(RxSchedulerUtils.<BaseResult<DiscoverOneDataBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<DiscoverOneDataBean>>() {
                    @Override
                    public void onSuccess(BaseResult<DiscoverOneDataBean> dataBeanBaseResult) {
                        mView.hideLoadingDialog();
                        mView.discoverOneQueryResult(dataBeanBaseResult.getData());
                    }

                    // Failure only toasts here; discoverOneQueryResult is not called, so the view
                    // keeps whatever it showed before.
                    @Override
                    public void onFailure(BaseResult<DiscoverOneDataBean> errorBaseResult, int internalError, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void discoverCommentsList(String typeId, int page, int limit) {
        mView.showLoadingDialog();
        // page and limit are forwarded unchanged, so page 2 with limit 20 asks the server for that
        // page of comments under typeId.
        Subscription subscription = ApiClient.requestService
                .discoverCommentsList(typeId, page, limit)
                .compose(RxSchedulerUtils.<BaseResult<PageResult<DetailDynamicCommentBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageResult<DetailDynamicCommentBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<PageResult<DetailDynamicCommentBean>> discoverCommentsBeanBaseResult) {
                        mView.hideLoadingDialog();
                        // The data is passed to the view without a null check.
                        mView.discoverCommentsListResult(discoverCommentsBeanBaseResult.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<PageResult<DetailDynamicCommentBean>> errorBaseResult, int internalError, String message) {
                        mView.showToastMsg(message);
                        mView.hideLoadingDialog();
                        // The view receives null on failure, so its result handler must accept
                        // null.
                        mView.discoverCommentsListResult(null);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void actionDiscoverReply(String pramas) {
        mView.showLoadingDialog();
        // The pramas string is wrapped into a request body by NetworkUtils.getRequestBody and sent
        // as the request body.
        Subscription subscription = ApiClient.requestService
                .actionDiscoverReply(NetworkUtils.getRequestBody(pramas))
                .compose(RxSchedulerUtils.<BaseResult<String>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        mView.hideLoadingDialog();
                        mView.actionDiscoverReplyResult(stringBaseResult.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<String> errorBaseResult, int internalError, String message) {
                        mView.showToastMsg(message);
                        mView.hideLoadingDialog();
                        // As with the comment list, null tells the view the reply failed.
                        mView.actionDiscoverReplyResult(null);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void actionCollect(String parentId, boolean operType, String billType) {
        mView.showLoadingDialog();
        // Arguments follow the order parentId, operType, billType, which differs from
        // actionThumbUp, where billType comes before operType.
        Subscription subscription = ApiClient.requestService
                .actionCollect(parentId, operType, billType)
                .compose(RxSchedulerUtils.<BaseResult<String>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        mView.hideLoadingDialog();
                        mView.actionCollectResult(stringBaseResult.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<String> errorBaseResult, int internalError, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                        mView.actionCollectResult(null);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void actionFollow(String followUserId, boolean operType) {
        mView.showLoadingDialog();
        // followUserId and the operType flag are forwarded as given; this presenter keeps no
        // follow state of its own.
        Subscription subscription = ApiClient.requestService
                .actionFollow(followUserId, operType)
                .compose(RxSchedulerUtils.<BaseResult<String>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        mView.hideLoadingDialog();
                        mView.actionFollowResult(stringBaseResult.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<String> errorBaseResult, int internalError, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                        mView.actionFollowResult(null);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void actionThumbUp(String parentId, String billType, boolean operType) {
        mView.showLoadingDialog();
        // Forwarded in the order parentId, billType, operType, matching this method's own
        // parameters.
        Subscription subscription = ApiClient.requestService
                .actionThumbUp(parentId, billType, operType)
                .compose(RxSchedulerUtils.<BaseResult<String>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        mView.hideLoadingDialog();
                        mView.actionThumbUpResult(stringBaseResult.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<String> errorBaseResult, int internalError, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                        mView.actionThumbUpResult(null);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void queryRooms(int page, int limit) {
        mView.showLoadingDialog();
        // Only page and limit come from the caller; the third query argument is fixed here.
        Subscription subscription = ApiClient.requestService
                .queryRooms(page, limit, "")
                .compose(RxSchedulerUtils.<BaseResult<PageResult<ChatRoomListBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageResult<ChatRoomListBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<PageResult<ChatRoomListBean>> baseResult) {
                        mView.hideLoadingDialog();
                        mView.queryRoomsResult(baseResult.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<PageResult<ChatRoomListBean>> errorBaseResult, int internalError, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                        // A failed room query reports null, so the view must handle a missing
                        // page.
                        mView.queryRoomsResult(null);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void share(String pramas) {
        mView.showLoadingDialog();
        // Like actionDiscoverReply, the parameter string is wrapped into a request body before the
        // request is sent.
        Subscription subscription = ApiClient.requestService
                .share(NetworkUtils.getRequestBody(pramas))
                .compose(RxSchedulerUtils.<BaseResult<String>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        mView.hideLoadingDialog();
                        mView.shareResult(stringBaseResult.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<String> errorBaseResult, int internalError, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                        // Null marks a failed share for the view.
                        mView.shareResult(null);
                    }
                });

        subscriptions.add(subscription);
    }
}
