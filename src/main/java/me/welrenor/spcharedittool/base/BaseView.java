package me.welrenor.spcharedittool.base;

/**
 * 创建BaseView基类
 * FileName: BaseView
 */

public interface BaseView<T> extends ICommonView {

}
