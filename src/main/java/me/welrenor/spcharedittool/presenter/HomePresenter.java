/*
 * Drives the home screen. Each method fires one request through ApiClient.requestService, composes
 * the RxSchedulerUtils transformer and routes the reply through a BaseSubscriber. onSuccess hands
 * getData() to the matching ...Result callback. onFailure differs by method: some only toast,
 * others also pass null to the result callback, and noticeQuery passes null without a toast, so
 * views must handle null for those. Most requests show and hide the loading dialog, but the second
 * latest shows it only when isNext is true and pageRecommend never shows it. Every subscription
 * goes into one CompositeSubscription that unSubscribe clears, and subscribe does nothing.
 */
package me.welrenor.spcharedittool.presenter;

import android.content.Context;
import android.util.Log;

import java.util.List;

import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.bean.DiscoverFollowsListBean;
import me.welrenor.spcharedittool.bean.HomeListBean;
import me.welrenor.spcharedittool.bean.OpenMainBean;
import me.welrenor.spcharedittool.bean.PageRecommendBean;
import me.welrenor.spcharedittool.bean.QueryBean;
import me.welrenor.spcharedittool.bean.SiteBean;
import me.welrenor.spcharedittool.contract.HomeContract;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.util.RxSchedulerUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HomePresenter implements HomeContract.Presenter {

    private final Context mContext;
    private final HomeContract.View mView;
    /**
     * Collects each request's subscription; clear in unSubscribe cancels them together while
     * keeping the composite reusable.
     */
    private final CompositeSubscription subscriptions;

    public HomePresenter(Context context, HomeContract.View view) {
        this.mContext = context;
        this.mView = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Unsubscribes and drops every held subscription, including those of requests that have
        // not replied yet.
        subscriptions.clear();
    }

    @Override
    public void latest(int type, int position) {
        // Shown for every call of this overload, unlike the site overload below.
        mView.showLoadingDialog();
        Subscription subscription = ApiClient.requestService
                .latest(type)
                .compose(RxSchedulerUtils.<BaseResult<OpenMainBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<OpenMainBean>>() {
                    @Override
                    public void onSuccess(BaseResult<OpenMainBean> o) {
                        mView.hideLoadingDialog();
                        // position is not sent to the server; it is echoed back with the data. For
                        // example, latest(3, 5) requests latest(3) and later calls
                        // latestResult(data, 5).
                        mView.latestResult(o.getData(), position);
                    }

                    @Override
                    public void onFailure(BaseResult<OpenMainBean> o, int code, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void latest(int site, boolean isNext) {
        // The dialog appears only when isNext is true, yet both callbacks hide it, so a call with
        // isNext false runs without a visible dialog.
        if (isNext) {
            mView.showLoadingDialog();
        }
        // Uses the latest2 endpoint and a SiteBean.OpenMainBean payload, so the view gets a
        // different latestResult overload than the type/position version.
        Subscription subscription = ApiClient.requestService
                .latest2(site)
                .compose(RxSchedulerUtils.<BaseResult<SiteBean.OpenMainBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<SiteBean.OpenMainBean>>() {
                    @Override
                    public void onSuccess(BaseResult<SiteBean.OpenMainBean> o) {
                        mView.hideLoadingDialog();
                        // site serves as both the request argument and the echoed key. For
                        // example, latest(7, false) requests latest2(7) and calls
                        // latestResult(data, 7).
                        mView.latestResult(o.getData(), site);
                    }

                    @Override
                    public void onFailure(BaseResult<SiteBean.OpenMainBean> o, int code, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void getHomeNormalList(int pageNum, int pageSize) {
        mView.showLoadingDialog();
        // Arguments go to normal in the order pageSize, pageNum. For example, getHomeNormalList(2,
        // 20) calls normal(20, 2).
        Subscription subscription = ApiClient.requestService
                .normal(pageSize, pageNum)
                .compose(RxSchedulerUtils.<BaseResult<PageResult<HomeListBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageResult<HomeListBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<PageResult<HomeListBean>> o) {
                        mView.hideLoadingDialog();
                        mView.getHomeNormalListResult(o.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<PageResult<HomeListBean>> o, int code, String message) {
                        // Failure only toasts; getHomeNormalListResult is not called, so the view
                        // keeps whatever page it already had.
                        mView.showToastMsg(message);
                        mView.hideLoadingDialog();
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void pageSite() {
        mView.showLoadingDialog();
        Subscription subscription = ApiClient.requestService
                .pageSite()
                .compose(RxSchedulerUtils.<BaseResult<SiteBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<SiteBean>>() {
                    @Override
                    public void onSuccess(BaseResult<SiteBean> o) {
                        mView.hideLoadingDialog();
                        mView.pageSiteResult(o.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<SiteBean> o, int code, String message) {
                        mView.showToastMsg(message);
                        mView.hideLoadingDialog();
                        // The view gets null after a failed load, so pageSiteResult must accept
                        // null.
                        mView.pageSiteResult(null);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void settingDeviceStatistics(String uuid) {
        mView.showLoadingDialog();
        // Logs the uuid at error level before the request is sent.
        Log.e("settingDeviceStatistics","uuid = "+uuid);
        // The second argument to statistics is always 1 here; only the uuid varies between calls.
        Subscription subscription =  ApiClient.requestService
                .statistics(uuid,1)
                .compose(RxSchedulerUtils.<BaseResult<String>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        mView.hideLoadingDialog();
                        mView.settingDeviceStatisticsResult(data.getData());

                    }

                    @Override
                    public void onFailure(BaseResult<String> data, int errCode, String errMsg) {

                        // No null result is sent on failure; settingDeviceStatisticsResult runs
                        // only after success.
                        mView.showToastMsg(errMsg);
                        mView.hideLoadingDialog();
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

                        // Unlike the other failure paths in this class, no toast is shown; the
                        // view is told only through a null result.
                        mView.hideLoadingDialog();
                        mView.noticeQueryResult(null);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void discoverList(String crawlerCategory,String sortField,int pageNum, int pageSize) {
        mView.showLoadingDialog();
        // All four parameters are passed through unchanged and in the same order.
        Subscription subscription = ApiClient.requestService
                .discoverList(crawlerCategory,sortField,pageNum, pageSize)
                .compose(RxSchedulerUtils.<BaseResult<PageResult<DiscoverBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageResult<DiscoverBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<PageResult<DiscoverBean>> data) {

                        mView.hideLoadingDialog();
                        mView.discoverListResult(data.getData());

                    }

                    @Override
                    public void onFailure(BaseResult<PageResult<DiscoverBean>> data, int errCode, String errMsg) {

                        mView.hideLoadingDialog();
                        mView.showToastMsg(errMsg);

                        // The toast comes first, then null, so discoverListResult must accept a
                        // null page.
                        mView.discoverListResult(null);

                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void discoverFollowsList( int pageNum, int pageSize) {
        mView.showLoadingDialog();
        // Same pattern as discoverList without category or sort: page number and size pass through
        // unchanged, and failure also delivers null.
        Subscription subscription = ApiClient.requestService
                .discoverFollowsList(pageNum, pageSize)
                .compose(RxSchedulerUtils.<BaseResult<PageResult<DiscoverFollowsListBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageResult<DiscoverFollowsListBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<PageResult<DiscoverFollowsListBean>> data) {

                        mView.hideLoadingDialog();
                        mView.discoverFollowsListResult(data.getData());

                    }

                    @Override
                    public void onFailure(BaseResult<PageResult<DiscoverFollowsListBean>> data, int errCode, String errMsg) {

                        mView.hideLoadingDialog();
                        mView.showToastMsg(errMsg);
                        mView.discoverFollowsListResult(null);
                    }
                });
        subscriptions.add(subscription);



    }

    @Override
    public void discoverCategoryList() {
        mView.showLoadingDialog();
        // Same request and handling as GeneratingPresenter.discoverCategoryList; failure only
        // toasts.
        Subscription subscription = ApiClient.requestService
                .discoverCategoryList()
                .compose(RxSchedulerUtils.<BaseResult<List<SiteBean.SiteInformation>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<List<SiteBean.SiteInformation>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<SiteBean.SiteInformation>> o) {
                        mView.hideLoadingDialog();
                        mView.discoverCategoryListResult(o.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<List<SiteBean.SiteInformation>> o, int code, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void actionThumbUp(String id, String type, boolean isUp) {
        mView.showLoadingDialog();
        // id, type and isUp are forwarded as given; the presenter keeps no record of the current
        // thumb-up state.
        Subscription subscription = ApiClient.requestService
                .actionThumbUp(id, type, isUp)
                .compose(RxSchedulerUtils.<BaseResult<String>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> data) {

                        mView.hideLoadingDialog();
                        mView.actionThumbUpResult(data.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<String> data, int errCode, String errMsg) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(errMsg);
                        // Failure delivers null after the toast, so actionThumbUpResult must
                        // accept null.
                        mView.actionThumbUpResult(null);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void actionCollect(String id, boolean isCollect,String type) {
        mView.showLoadingDialog();
        // isCollect comes before type here, matching the order of this method's own parameters.
        Subscription subscription = ApiClient.requestService
                .actionCollect(id, isCollect,type)
                .compose(RxSchedulerUtils.<BaseResult<String>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        mView.hideLoadingDialog();
                        mView.actionCollectResult(data.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<String> data, int errCode, String errMsg) {

                        mView.hideLoadingDialog();
                        mView.showToastMsg(errMsg);
                        // As with thumb-up, failure ends with a null result after the toast.
                        mView.actionCollectResult(null);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void pageRecommend(int pageSize) {
        // No loading dialog is shown or hidden for this request; only pageSize is sent.
        Subscription subscription = ApiClient.requestService
                .pageRecommend(pageSize)
                .compose(RxSchedulerUtils.<BaseResult<PageRecommendBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageRecommendBean>>() {
                    @Override
                    public void onSuccess(BaseResult<PageRecommendBean> data) {
                        Log.e("","");
                        mView.pageRecommendResult(data.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<PageRecommendBean> data, int errCode, String errMsg) {
                        mView.showToastMsg(errMsg);
                        // Failure both toasts and passes null to pageRecommendResult.
                        mView.pageRecommendResult(null);
                    }
                });
        subscriptions.add(subscription);
    }

}
