/*
 * Handles login-screen requests: fetching a captcha of a given type and submitting a login body.
 * Each call shows the loading dialog and sends its request through ApiClient.requestService with
 * the RxSchedulerUtils transformer. On success it hides the dialog and passes getData() to
 * captchaResult or loginResult. On failure it hides the dialog and toasts, without calling the
 * result callback. Subscriptions collect in one CompositeSubscription that unSubscribe clears.
 */
package me.welrenor.spcharedittool.presenter;

import android.content.Context;

import me.welrenor.spcharedittool.bean.CaptchaBean;
import me.welrenor.spcharedittool.bean.LoginBean;
import me.welrenor.spcharedittool.contract.LoginContract;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.util.NetworkUtils;
import me.welrenor.spcharedittool.util.RxSchedulerUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.Presenter {

    private final Context mContext;
    private final LoginContract.View mView;
    /**
     * Owns every request's subscription, so unSubscribe cancels pending captcha and login calls
     * together.
     */
    private final CompositeSubscription subscriptions;

    public LoginPresenter(Context context, LoginContract.View view) {
        this.mContext = context;
        this.mView = view;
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
    public void captcha(int type) {
        mView.showLoadingDialog();
        // type is sent as given; the presenter does not check its value.
        Subscription subscription = ApiClient.requestService
                .captcha(type)
                .compose(RxSchedulerUtils.<BaseResult<CaptchaBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<CaptchaBean>>() {
                    @Override
                    public void onSuccess(BaseResult<CaptchaBean> o) {
                        mView.hideLoadingDialog();
                        mView.captchaResult(o.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<CaptchaBean> o, int code, String message) {
                        mView.hideLoadingDialog();
                        mView.showToastMsg(message);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void login(final String requestBody) {
        mView.showLoadingDialog();
        // The caller supplies the whole body as a string, and NetworkUtils.getRequestBody wraps it
        // for the request.
        Subscription subscription = ApiClient.requestService
                .login(NetworkUtils.getRequestBody(requestBody))
                .compose(RxSchedulerUtils.<BaseResult<LoginBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseResult<LoginBean> o) {
                        mView.hideLoadingDialog();
                        mView.loginResult(o.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<LoginBean> o, int code, String message) {
                        // A failed login reaches the view only as a toast; loginResult is not
                        // called, so the view must not wait on it for failures.
                        mView.showToastMsg(message);
                        mView.hideLoadingDialog();
                    }
                });
        subscriptions.add(subscription);
    }
}
