/*
 * Fragment base that leaves binding creation to subclasses and then drives a fixed setup sequence.
 * onCreateView calls initViewBinding and returns binding's root, so initViewBinding must assign
 * binding or a NullPointerException follows. onViewCreated then runs initView, initClickListener
 * and initData in that order, so each step can rely on what the earlier ones prepared.
 */
package me.welrenor.spcharedittool.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 子类在 initViewBinding 里给 binding 赋值；视图建好后依次调用 initView、initClickListener、initData
 */
public abstract class BaseViewBindingFragment2<VB extends ViewBinding> extends BaseFragment {

    public VB binding;

    public abstract void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView(View rootView, Bundle savedInstanceState);

    public abstract void initClickListener();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initViewBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initClickListener();
        initData();
    }
}
