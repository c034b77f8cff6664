/*
 * Loads paged HomeListBean lists three ways (by article id, by zodiac, and by zodiac history), a
 * latest OpenMainBean for a version, and a list of QueryBean notices, then passes each to the
 * view. articleDetail, page and history all feed the same pageResult callback, so the view cannot
 * tell which request produced a result, and a null page means failure. Each request except
 * noticeQuery opens the loading dialog first and closes it in both callbacks. Those four add their
 * subscriptions to one CompositeSubscription that unSubscribe clears.
 */
package me.welrenor.spcharedittool.presenter;

import android.content.Context;
import android.util.Log;

import java.util.List;

import me.welrenor.spcharedittool.bean.HomeListBean;
import me.welrenor.spcharedittool.bean.OpenMainBean;
import me.welrenor.spcharedittool.bean.QueryBean;
import me.welrenor.spcharedittool.contract.ParticularsContract;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.util.RxSchedulerUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ParticularsPresenter implements ParticularsContract.Presenter {
    private final ParticularsContract.View mView;
    /**
     * unSubscribe calls clear() rather than unsubscribe(), so pending requests are cancelled while
     * this presenter can still start new ones.
     */
    private final CompositeSubscription subscriptions;
    private final Context mContext;

    public ParticularsPresenter(Context context, ParticularsContract.View view) {
        mContext = context;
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
    public void articleDetail(String id, int page, int pageSize) {
        mView.showLoadingDialog();
        Subscription subscription = ApiClient.requestService.articleDetail(id, page, pageSize)
                .compose(RxSchedulerUtils.<BaseResult<PageResult<HomeListBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageResult<HomeListBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<PageResult<HomeListBean>> result) {
                        mView.hideLoadingDialog();
                        mView.pageResult(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<PageResult<HomeListBean>> result, int code, String msg) {
                        mView.hideLoadingDialog();
                        // pageResult(null) comes before the toast. The view must handle a null
                        // page, which here means the request failed, and it still receives the
                        // server's message.
                        mView.pageResult(null);
                        mView.showToastMsg(msg);
                        // Also writes msg to the error log under the tag onFailure. The failure
                        // path in page does not do this.
                        Log.e("onFailure", msg);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Same flow as articleDetail but keyed by zodiac and without the error log. Results go to the
     * shared pageResult callback.
     */
    @Override
    public void page(String zodiac, int page, int pageSize) {
        mView.showLoadingDialog();
        Subscription subscription = ApiClient.requestService.page(zodiac, page, pageSize)
                .compose(RxSchedulerUtils.<BaseResult<PageResult<HomeListBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageResult<HomeListBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<PageResult<HomeListBean>> result) {
                        mView.hideLoadingDialog();
                        mView.pageResult(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<PageResult<HomeListBean>> result, int code, String msg) {
                        mView.hideLoadingDialog();
                        mView.pageResult(null);
                        mView.showToastMsg(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void history(String zodiac, int page, int pageSize) {
        mView.showLoadingDialog();
        // Calls the articleHistory endpoint. Otherwise it matches articleDetail, including the
        // error log on failure.
        Subscription subscription = ApiClient.requestService.articleHistory(zodiac, page, pageSize)
                .compose(RxSchedulerUtils.<BaseResult<PageResult<HomeListBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageResult<HomeListBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<PageResult<HomeListBean>> result) {
                        mView.hideLoadingDialog();
                        mView.pageResult(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<PageResult<HomeListBean>> result, int code, String msg) {
                        mView.hideLoadingDialog();
                        mView.pageResult(null);
                        mView.showToastMsg(msg);
                        Log.e("onFailure", msg);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void latest(int version) {
        mView.showLoadingDialog();
        Subscription subscription = ApiClient.requestService.latest(version)
                .compose(RxSchedulerUtils.<BaseResult<OpenMainBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<OpenMainBean>>() {
                    @Override
                    public void onSuccess(BaseResult<OpenMainBean> result) {
                        mView.hideLoadingDialog();
                        // The requested version is echoed back with the data: latest(5) ends in
                        // latestResult(data, 5).
                        mView.latestResult(result.getData(), version);
                    }

                    @Override
                    public void onFailure(BaseResult<OpenMainBean> result, int code, String msg) {
                        // Unlike the paged requests, failure does not call latestResult, so the
                        // view gets only the toast.
                        mView.hideLoadingDialog();
                        mView.showToastMsg(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void noticeQuery(int type) {
        // Shows no loading dialog and passes the constant 1 ahead of type. The view gets the list
        // on success, or on failure a toast followed by noticeQueryResult(null).
        ApiClient.requestService.noticeQuery(1, type)
                .compose(RxSchedulerUtils.<BaseResult<List<QueryBean>>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<List<QueryBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<QueryBean>> result) {
                        mView.noticeQueryResult(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResult<List<QueryBean>> result, int code, String msg) {
                        mView.showToastMsg(msg);
                        mView.noticeQueryResult(null);
                    }
                });
    }
}
