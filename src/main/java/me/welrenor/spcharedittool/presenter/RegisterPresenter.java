/*
 * Drives two requests for registration: fetching a captcha of a given type and submitting a
 * registration payload given as a JSON string. Each shows the loading dialog and hides it on
 * either outcome. On success it hands the unwrapped data, a CaptchaBean or LoginBean, to the view.
 * On failure the view gets no result callback, and the server message appears as a long toast
 * through the stored Context. Both subscriptions are held in one CompositeSubscription that
 * unSubscribe clears.
 */
package me.welrenor.spcharedittool.presenter;

import android.content.Context;

import me.welrenor.spcharedittool.bean.CaptchaBean;
import me.welrenor.spcharedittool.bean.LoginBean;
import me.welrenor.spcharedittool.contract.RegisterContract;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.util.NetworkUtils;
import me.welrenor.spcharedittool.util.RxSchedulerUtils;
import me.welrenor.spcharedittool.util.ToastUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RegisterPresenter implements RegisterContract.Presenter {
    private final RegisterContract.View mView;
    private final CompositeSubscription subscriptions;
    private final Context mContext;

    public RegisterPresenter(Context context, RegisterContract.View view) {
        mContext = context;
        mView = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear() leaves the composite reusable. unsubscribe() would instead make later add calls
        // unsubscribe the new request at once.
        subscriptions.clear();
    }

    @Override
    public void captcha(int type) {
        mView.showLoadingDialog();
        Subscription subscription = ApiClient.requestService.captcha(type)
                .compose(RxSchedulerUtils.<BaseResult<CaptchaBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<CaptchaBean>>() {
                    @Override
                    public void onSuccess(BaseResult<CaptchaBean> result) {
                        mView.hideLoadingDialog();
                        mView.captchaResult(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<CaptchaBean> result, int code, String msg) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLongToast(mContext, msg);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void register(String json) {
        mView.showLoadingDialog();
        // The caller supplies JSON that is already serialized, and NetworkUtils.getRequestBody
        // turns it into the body sent to register. This presenter does not build or inspect the
        // payload.
        Subscription subscription = ApiClient.requestService.register(NetworkUtils.getRequestBody(json))
                .compose(RxSchedulerUtils.<BaseResult<LoginBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseResult<LoginBean> result) {
                        mView.hideLoadingDialog();
                        mView.registerResult(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<LoginBean> result, int code, String msg) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLongToast(mContext, msg);
                    }
                });
        subscriptions.add(subscription);
    }
}
