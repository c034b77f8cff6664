/*
 * Shows PoultryBean rows loaded through PoultryPresenter. initView creates the presenter and an
 * empty adapter, and initData asks for the list. The presenter answers through
 * zodiacSpeciesListResult, which adds the rows to the adapter. initData depends on initView having
 * created mPresenter.
 */
package me.welrenor.spcharedittool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.adapter.PoultryAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.bean.PoultryBean;
import me.welrenor.spcharedittool.contract.PoultryContract;
import me.welrenor.spcharedittool.databinding.PoultryFragmentBinding;
import me.welrenor.spcharedittool.presenter.PoultryPresenter;

public class PoultryFragment extends BaseViewBindingFragment2<PoultryFragmentBinding> implements PoultryContract.View {
    public static PoultryFragment newInstance() {
        return new PoultryFragment();
    }

    private PoultryPresenter mPresenter;

    @Override
    public BasePresenter getPresenter() {
        // Null until initView has run.
        return mPresenter;
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PoultryFragmentBinding.inflate(inflater,container,false);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mPresenter = new PoultryPresenter(getContext(),this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PoultryAdapter(new ArrayList<>());
        binding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.zodiacSpeciesList();
    }

    @Override
    public void initClickListener() {

    }

    @Override
    public void zodiacSpeciesListResult(List<PoultryBean> list) {
        // A null or empty result leaves the shown list untouched; any other result is added to the
        // rows already there rather than replacing them.
        if(list == null || list.size() == 0)return;
        mAdapter.addData(list);
    }

    private PoultryAdapter mAdapter;
}
