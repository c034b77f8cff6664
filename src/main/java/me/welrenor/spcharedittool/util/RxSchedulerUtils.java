/*
 * Builds an RxJava 1 transformer that subscribes on the io scheduler and delivers results on the
 * Android main thread; it is applied with compose, as the upload in CompressUtils does.
 */
package me.welrenor.spcharedittool.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 线程切换: 子线程请求, 主线程回调
 */
public class RxSchedulerUtils {

    public static <T> Observable.Transformer<T, T> normalSchedulersTransformer() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
