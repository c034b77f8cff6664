package me.welrenor.spcharedittool.base;

/**
 * 创建BasePresenter基类
 * FileName: BasePresenter
 */

public interface BasePresenter {

    //订阅
    void subscribe();
    //取消订阅
    void unSubscribe();

}
