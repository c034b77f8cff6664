/*
 * Funnels RxJava results into two callbacks: a result whose code is 200 goes to onSuccess, while a
 * null result, any other code, or any error reaching onError goes to onFailure with a status code
 * and message. Subclasses supply only onSuccess and onFailure.
 */
package me.welrenor.spcharedittool.http.bean;

import me.welrenor.spcharedittool.AppConstants;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 统一处理返回: code 为 200 时 onSuccess, 否则(含网络异常) onFailure
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    private static final int SUCCESS = 200;

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            onFailure(null, ((HttpException) e).code(), e.getMessage());
        } else {
            // Non-HTTP errors become TIMEOUT_ERROR only when their toString equals TIMED_OUT, else
            // CODE_ERROR.
            onFailure(null, AppConstants.TIMED_OUT.equals(e.toString()) ? AppConstants.TIMEOUT_ERROR : AppConstants.CODE_ERROR, e.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        BaseResult<?> result = (BaseResult<?>) t;
        if (result != null && result.getCode() == SUCCESS) {
            onSuccess(t);
        } else {
            onFailure(t, result == null ? AppConstants.CODE_ERROR : result.getCode(), result == null ? null : result.getMsg());
        }
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(T result, int statusCode, String msg);
}
