/*
 * Serves the main screen with four requests: a default list keyed by exampleNum, needful data, all
 * versions and notices. Each goes through ApiClient.requestService and the RxSchedulerUtils
 * transformer, and a BaseSubscriber forwards getData() to the matching view callback.
 * getDefaultList runs without a loading dialog and echoes exampleNum back. On failure,
 * getAllVersion and noticeQuery pass null to their result callbacks, while getDefaultList and
 * getNeedful only toast. All subscriptions sit in one CompositeSubscription that unSubscribe
 * clears.
 */
package me.welrenor.spcharedittool.presenter;

import android.content.Context;

import java.util.List;

import me.welrenor.spcharedittool.bean.AllVersionBean;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.bean.NeedfulBean;
import me.welrenor.spcharedittool.bean.QueryBean;
import me.welrenor.spcharedittool.contract.MainContract;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.util.RxSchedulerUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MainPresenter implements MainContract.Presenter {

    private final Context mContext;
    private final MainContract.View mView;
    /**
     * Collects each request's subscription so unSubscribe can cancel them all.
     */
    private final CompositeSubscription subscriptions;

    public MainPresenter(Context context, MainContract.View view) {
        this.mContext = context;
        this.mView = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Unsubscribes and removes each held subscription; the composite can still accept new ones
        // afterwards.
        subscriptions.clear();
    }

    @Override
    public void getDefaultList(int exampleNum) {
        // No loading dialog is shown or hidden for this request.
        Subscription subscription = ApiClient.requestService
                .getDefaultList(exampleNum)
                .compose(RxSchedulerUtils.<BaseResult<List<BallBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<List<BallBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<BallBean>> o) {
                        // exampleNum is echoed back with the list. For example, getDefaultList(4)
                        // ends in getDefaultListResult(list, 4).
                        mView.getDefaultListResult(o.getData(), exampleNum);
                    }

                    @Override
                    public void onFailure(BaseResult<List<BallBean>> o, int code, String message) {
                        // Failure only toasts; getDefaultListResult is not called.
                        mView.showToastMsg(message);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void getNeedful() {
        mView.showLoadingDialog();
        Subscription subscription = ApiClient.requestService
                .needful()
                .compose(RxSchedulerUtils.<BaseResult<NeedfulBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<NeedfulBean>>() {
                    @Override
                    public void onSuccess(BaseResult<NeedfulBean> o) {
                        mView.hideLoadingDialog();
                        mView.getNeedfulResult(o.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<NeedfulBean> o, int code, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void getAllVersion() {
        mView.showLoadingDialog();
        Subscription subscription = ApiClient.requestService
                .getAllVersion()
                .compose(RxSchedulerUtils.<BaseResult<List<AllVersionBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<List<AllVersionBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<AllVersionBean>> data) {
                        mView.getAllVersionResult(data.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<List<AllVersionBean>> data, int errCode, String errMsg) {
                        mView.showToastMsg(errMsg);
                        mView.hideLoadingDialog();
                        // After the toast the view gets null, so getAllVersionResult must accept
                        // null.
                        mView.getAllVersionResult(null);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void noticeQuery() {

        mView.showLoadingDialog();
        Subscription subscription = ApiClient.requestService
                .noticeQuery()
                .compose(RxSchedulerUtils.<BaseResult<List<QueryBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<List<QueryBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<QueryBean>> data) {
                        mView.hideLoadingDialog();
                        mView.noticeQueryResult(data.getData());

                    }

                    @Override
                    public void onFailure(BaseResult<List<QueryBean>> data, int errCode, String errMsg) {

                        mView.showToastMsg(errMsg);
                        mView.hideLoadingDialog();
                        // Same as HomePresenter.noticeQuery, except that this failure path also
                        // shows the toast before delivering null.
                        mView.noticeQueryResult(null);
                    }
                });
        subscriptions.add(subscription);
    }

}
