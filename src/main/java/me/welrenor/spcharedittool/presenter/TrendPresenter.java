/*
 * Loads a page of TrendBean items for a category and sort type and forwards the page to the view,
 * with a loading dialog around the request. On failure the view gets null and a fixed message in
 * place of the server's text. The subscription is tracked so unSubscribe can cancel it.
 */
package me.welrenor.spcharedittool.presenter;

import android.content.Context;

import me.welrenor.spcharedittool.bean.TrendBean;
import me.welrenor.spcharedittool.contract.TrendContract;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.util.RxSchedulerUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TrendPresenter implements TrendContract.Presenter {
    private final TrendContract.View mView;
    private final CompositeSubscription subscriptions;
    private final Context mContext;

    public TrendPresenter(Context context, TrendContract.View view) {
        mContext = context;
        mView = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear() cancels getList calls still in flight but keeps the composite usable, so the
        // same presenter can request again later.
        subscriptions.clear();
    }

    @Override
    public void getList(int page, int pageSize, int categoryId, int sortType) {
        mView.showLoadingDialog();
        Subscription subscription = ApiClient.requestService.getList(page, pageSize, categoryId, sortType)
                .compose(RxSchedulerUtils.<BaseResult<PageResult<TrendBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageResult<TrendBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<PageResult<TrendBean>> result) {
                        mView.hideLoadingDialog();
                        mView.getListResult(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<PageResult<TrendBean>> result, int code, String msg) {
                        mView.hideLoadingDialog();
                        // null tells getListResult that the request failed. The code and msg from
                        // the failure callback are ignored, and the toast text is constant.
                        mView.getListResult(null);
                        mView.showToastMsg("请求失败");
                    }
                });
        subscriptions.add(subscription);
    }
}
