/*
 * Presenter for a discover list screen that loads paged posts, followed-user posts and categories,
 * and sends thumb-up and collect actions. Each method shows the loading dialog, runs one
 * ApiClient.requestService call through the shared scheduler transformer and, after hiding the
 * dialog, hands the response data to a matching view callback. Failures hide the dialog and toast
 * the message; every method except discoverCategoryList also reports null to its result callback.
 * All subscriptions go into one CompositeSubscription, which unSubscribe clears so pending
 * requests are unsubscribed.
 */
package me.welrenor.spcharedittool.presenter;

import android.content.Context;

import java.util.List;

import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.bean.DiscoverFollowsListBean;
import me.welrenor.spcharedittool.bean.SiteBean;
import me.welrenor.spcharedittool.contract.DiscoverListContract;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.util.RxSchedulerUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DiscoverListPresenter implements DiscoverListContract.Presenter {

    /**
     * Holds every pending request so unSubscribe can cancel them in one step.
     */
    private final CompositeSubscription subscriptions;
    private final DiscoverListContract.View mView;
    private final Context context;

    public DiscoverListPresenter(Context context, DiscoverListContract.View mView) {
        this.mView = mView;
        this.context = context;

        subscriptions = new CompositeSubscription();
    }

    /**
     * Empty, so no request starts until the view calls one of the methods below.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }

    @Override
    public void discoverList(String categoryId, String keywords, int lastPage, int lastCount) {
        mView.showLoadingDialog();
        // categoryId, keywords, lastPage and lastCount are forwarded unchanged in this order; the
        // presenter keeps no paging state, so the caller supplies the paging values every time.
        Subscription subscription = ApiClient.requestService
                .discoverList(categoryId, keywords, lastPage, lastCount)
                .compose(RxSchedulerUtils.<BaseResult<PageResult<DiscoverBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageResult<DiscoverBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<PageResult<DiscoverBean>> children) {
                        mView.hideLoadingDialog();
                        mView.discoverListResult(children.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<PageResult<DiscoverBean>> errorBaseResult, int internalError, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                        // Null tells the view the load failed, so its handler must accept null.
                        mView.discoverListResult(null);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void discoverFollowsList(int lastPage, int lastCount) {
        mView.showLoadingDialog();
        // Takes the same paging arguments as discoverList but has no category or keyword filter.
        Subscription subscription = ApiClient.requestService
                .discoverFollowsList(lastPage, lastCount)
                .compose(RxSchedulerUtils.<BaseResult<PageResult<DiscoverFollowsListBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageResult<DiscoverFollowsListBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<PageResult<DiscoverFollowsListBean>> children) {
                        mView.hideLoadingDialog();
                        mView.discoverFollowsListResult(children.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<PageResult<DiscoverFollowsListBean>> errorBaseResult, int internalError, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                        mView.discoverFollowsListResult(null);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void discoverCategoryList() {
        mView.showLoadingDialog();
        // Categories arrive as a plain list of SiteBean.SiteInformation, not wrapped in a
        // PageResult.
        Subscription subscription = ApiClient.requestService
                .discoverCategoryList()
                .compose(RxSchedulerUtils.<BaseResult<List<SiteBean.SiteInformation>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<List<SiteBean.SiteInformation>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<SiteBean.SiteInformation>> children) {
                        mView.hideLoadingDialog();
                        mView.discoverCategoryListResult(children.getData());
                    }

                    // Failure only shows a toast; discoverCategoryListResult is not called, so the
                    // view keeps its previous categories.
                    @Override
                    public void onFailure(BaseResult<List<SiteBean.SiteInformation>> errorBaseResult, int internalError, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void actionThumbUp(String parentId, String billType, boolean operType) {
        mView.showLoadingDialog();
        // Arguments are passed in the order parentId, billType, operType, exactly as this method
        // receives them.
        Subscription subscription = ApiClient.requestService
                .actionThumbUp(parentId, billType, operType)
                .compose(RxSchedulerUtils.<BaseResult<String>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> children) {
                        mView.hideLoadingDialog();
                        mView.actionThumbUpResult(children.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<String> errorBaseResult, int internalError, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                        // Null marks a failed thumb-up for the view.
                        mView.actionThumbUpResult(null);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void actionCollect(String parentId, boolean operType, String billType) {
        mView.showLoadingDialog();
        // The parameter order differs from actionThumbUp because operType comes before billType
        // here, so callers must not swap them.
        Subscription subscription = ApiClient.requestService
                .actionCollect(parentId, operType, billType)
                .compose(RxSchedulerUtils.<BaseResult<String>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> children) {
                        mView.hideLoadingDialog();
                        mView.actionCollectResult(children.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<String> errorBaseResult, int internalError, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                        // Null marks a failed collect for the view.
                        mView.actionCollectResult(null);
                    }
                });

        subscriptions.add(subscription);
    }
}
