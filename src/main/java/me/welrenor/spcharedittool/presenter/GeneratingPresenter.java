/*
 * Turns view actions into calls on ApiClient.requestService for creating discover entries, listing
 * discover categories, fetching recent items and adding resources. Each method shows the loading
 * dialog, builds the request, composes the RxSchedulerUtils transformer and subscribes a
 * BaseSubscriber. Its onSuccess hides the dialog and passes getData() to the matching ...Result
 * callback, while onFailure hides the dialog and toasts the message. Every subscription goes into
 * one CompositeSubscription that unSubscribe clears. subscribe does nothing, so requests can be
 * issued right after construction.
 */
package me.welrenor.spcharedittool.presenter;

import java.util.List;

import me.welrenor.spcharedittool.bean.GeneratingAddImageBean;
import me.welrenor.spcharedittool.bean.GeneratingBean;
import me.welrenor.spcharedittool.bean.SiteBean;
import me.welrenor.spcharedittool.contract.GeneratingContract;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.util.NetworkUtils;
import me.welrenor.spcharedittool.util.RxSchedulerUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GeneratingPresenter implements GeneratingContract.Presenter {

    /**
     * View that receives the loading-dialog, toast and result callbacks; it is fixed for the
     * presenter's lifetime.
     */
    private final GeneratingContract.View mView;
    /**
     * Holds every request's subscription so unSubscribe can cancel all of them at once; clear
     * leaves the composite usable, so requests added later still work.
     */
    private final CompositeSubscription subscriptions;

    public GeneratingPresenter(GeneratingContract.View view) {
        this.mView = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Unsubscribes and removes every subscription added so far, including those of requests
        // still waiting for a reply.
        subscriptions.clear();
    }

    @Override
    public void discoverCreate(String requestBody) {
        // The dialog is shown before the request so that either callback below has something to
        // hide.
        mView.showLoadingDialog();
        // The caller's raw string is wrapped by NetworkUtils.getRequestBody before sending; its
        // content is whatever the caller built.
        Subscription subscription = ApiClient.requestService
                .discoverCreate(NetworkUtils.getRequestBody(requestBody))
                .compose(RxSchedulerUtils.<BaseResult<String>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        mView.hideLoadingDialog();
                        // Only the payload reaches the view; the BaseResult wrapper is dropped
                        // here.
                        mView.discoverCreateResult(o.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<String> o, int code, String message) {
                        mView.hideLoadingDialog();
                        // On failure no result callback runs, so the view learns of it only
                        // through this toast.
                        mView.showToastMsg(message);
                    }
                });
        // Kept so unSubscribe can cancel this request if it is still running.
        subscriptions.add(subscription);
    }

    @Override
    public void discoverCategoryList() {
        // Takes no arguments; the view receives the category list, or on failure only a toast.
        mView.showLoadingDialog();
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
    public void discoverRecently() {
        mView.showLoadingDialog();
        Subscription subscription = ApiClient.requestService
                .discoverRecently()
                .compose(RxSchedulerUtils.<BaseResult<GeneratingBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<GeneratingBean>>() {
                    @Override
                    public void onSuccess(BaseResult<GeneratingBean> o) {
                        mView.hideLoadingDialog();
                        mView.discoverRecentlyResult(o.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<GeneratingBean> o, int code, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void discoverResourceAdd(String requestBody) {
        mView.showLoadingDialog();
        // Same shape as discoverCreate: the string body is wrapped the same way, and the reply
        // payload is a GeneratingAddImageBean.
        Subscription subscription = ApiClient.requestService
                .discoverResourceAdd(NetworkUtils.getRequestBody(requestBody))
                .compose(RxSchedulerUtils.<BaseResult<GeneratingAddImageBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<GeneratingAddImageBean>>() {
                    @Override
                    public void onSuccess(BaseResult<GeneratingAddImageBean> o) {
                        mView.hideLoadingDialog();
                        mView.discoverResourceAddResult(o.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<GeneratingAddImageBean> o, int code, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                    }
                });
        subscriptions.add(subscription);
    }
}
