/*
 * Requests a page of MoreListBean items for a given type and size and hands the page to the view,
 * with a loading dialog shown for the length of the call. On success moreListResult gets the
 * unwrapped data; on failure it gets null, so the view must accept null. Each request's
 * subscription is kept so unSubscribe can cancel any still pending.
 */
package me.welrenor.spcharedittool.presenter;

import me.welrenor.spcharedittool.bean.MoreListBean;
import me.welrenor.spcharedittool.contract.MoreListContract;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.util.RxSchedulerUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MoreListPresenter implements MoreListContract.Presenter {
    private final MoreListContract.View mView;
    /**
     * Holds every request's subscription. The clear() in unSubscribe unsubscribes them and empties
     * the set but keeps it usable, so later moreList calls still work.
     */
    private final CompositeSubscription subscriptions;

    public MoreListPresenter(MoreListContract.View view) {
        mView = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }

    @Override
    public void moreList(int type, int size) {
        mView.showLoadingDialog();
        Subscription subscription = ApiClient.requestService.moreList(type, size)
                .compose(RxSchedulerUtils.<BaseResult<PageResult<MoreListBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageResult<MoreListBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<PageResult<MoreListBean>> result) {
                        mView.hideLoadingDialog();
                        mView.moreListResult(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<PageResult<MoreListBean>> result, int code, String msg) {
                        // The dialog is hidden on both paths, so it does not stay open after a
                        // failed request.
                        mView.hideLoadingDialog();
                        mView.moreListResult(null);
                    }
                });
        subscriptions.add(subscription);
    }
}
