package me.welrenor.spcharedittool.fragment;

import androidx.viewbinding.ViewBinding;

import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;

/**
 * 走势列表各页（开奖、尾数、头数、色波、五行、生肖）的基类
 */
public abstract class TrendBaseFragment<VB extends ViewBinding> extends BaseViewBindingFragment2<VB> {

    /**
     * 上层拿到新的开奖数据后调用，各页据此刷新列表
     */
    public abstract void refreshAdapterListData();
}
