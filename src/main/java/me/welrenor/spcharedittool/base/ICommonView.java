/*
 * Display requests that a view carries out: a text toast, showing or hiding a loading dialog, and
 * a no-network layout that receives the failing error code.
 */
package me.welrenor.spcharedittool.base;

/**
 * 封装显示Toast、显示弹窗、显示网络异常布局
 * FileName: ICommonView
 */

public interface ICommonView {

    void showToastMsg(String msg);

    void showLoadingDialog();

    void hideLoadingDialog();

    void showNoNetworkLayout(String errorCode);
}
