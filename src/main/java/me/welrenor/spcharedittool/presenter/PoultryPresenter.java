/*
 * Fetches the list of PoultryBean entries from zodiacSpeciesList and passes it to the view while a
 * loading dialog is shown. A failure is reported only as a long toast through the stored Context.
 * The view's result callback is not called then, so the view keeps whatever it showed before. The
 * request's subscription is kept so unSubscribe can cancel it.
 */
package me.welrenor.spcharedittool.presenter;

import android.content.Context;

import java.util.List;

import me.welrenor.spcharedittool.bean.PoultryBean;
import me.welrenor.spcharedittool.contract.PoultryContract;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.util.RxSchedulerUtils;
import me.welrenor.spcharedittool.util.ToastUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PoultryPresenter implements PoultryContract.Presenter {
    private final PoultryContract.View mView;
    private final CompositeSubscription subscriptions;
    /**
     * Used only by ToastUtils on the failure path; the view is not asked to show the message
     * itself.
     */
    private final Context mContext;

    public PoultryPresenter(Context context, PoultryContract.View view) {
        mContext = context;
        mView = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear() cancels a request still in flight without disposing the composite, so
        // zodiacSpeciesList may be called again afterwards.
        subscriptions.clear();
    }

    @Override
    public void zodiacSpeciesList() {
        mView.showLoadingDialog();
        Subscription subscription = ApiClient.requestService.zodiacSpeciesList()
                .compose(RxSchedulerUtils.<BaseResult<List<PoultryBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<List<PoultryBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<PoultryBean>> result) {
                        mView.hideLoadingDialog();
                        mView.zodiacSpeciesListResult(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<List<PoultryBean>> result, int code, String msg) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLongToast(mContext, msg);
                    }
                });
        subscriptions.add(subscription);
    }
}
