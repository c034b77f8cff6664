/*
 * Shows a trend table in which each TrendBean becomes one row, and the last number of its code is
 * placed in the column of its final digit, 0 to 9. Rows come from the trendBeanList of a
 * TrendListFragment set through setFragment or, failing that, from a hosting TrendListActivity.
 * That source also supplies page counts and answers load-more. initView must run first; after
 * that, each refreshAdapterListData call rebuilds the whole list and then sets the footer state.
 */
package me.welrenor.spcharedittool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.adapter.TailAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.bean.TrendBean;
import me.welrenor.spcharedittool.bean.TrendTimeBallBean;
import me.welrenor.spcharedittool.databinding.FragmentTailListBinding;
import me.welrenor.spcharedittool.databinding.ItemTailBinding;
import me.welrenor.spcharedittool.ui.TrendListActivity;
import me.welrenor.spcharedittool.util.TrendListViewUtils;
import me.welrenor.spcharedittool.view.TextLineLeftRight;

/**
 * 走势列表页面 尾数列表：特码按个位数归到 0-9 列
 */
public class TailListFragment extends TrendBaseFragment<FragmentTailListBinding> {
    /**
     * Guards refreshAdapterListData, which can arrive before initView has created adapter and
     * binding.
     */
    private boolean isInit = false;
    private TailAdapter adapter;
    private TrendListFragment fragment;

    public static TailListFragment newInstance() {
        return new TailListFragment();
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTailListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        isInit = true;
        binding.rvList.setLayoutManager(new LinearLayoutManager(getMContext()));
        adapter = new TailAdapter(new ArrayList<>());
        initAddHeaderView();
        binding.rvList.setAdapter(adapter);
        // Load-more is forwarded to whichever object supplies the data; with neither present,
        // nothing is requested.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (fragment != null) {
                fragment.getLoadMoreModule();
            } else {
                FragmentActivity activity = getActivity();
                if (activity instanceof TrendListActivity) {
                    ((TrendListActivity) activity).getLoadMoreModule();
                }
            }
        });
        isLoadMoreModule();
    }

    private void initAddHeaderView() {
        // The header is inflated without a parent and added as an adapter header above the rows.
        ItemTailBinding headerBinding = ItemTailBinding.inflate(getLayoutInflater());
        headerBinding.getRoot().setBackgroundColor(getMContext().getColor(R.color.normal_black_5));
        TextLineLeftRight[] views = {headerBinding.tvLlr0, headerBinding.tvLlr1, headerBinding.tvLlr2, headerBinding.tvLlr3,
                headerBinding.tvLlr4, headerBinding.tvLlr5, headerBinding.tvLlr6, headerBinding.tvLlr7, headerBinding.tvLlr8,
                headerBinding.tvLlr9, headerBinding.tvLlr10};
        // Eleven columns: index 0 is the period label, and index i is labelled i - 1, so the
        // labels run "0" to "9" in the same order as the cells from dataConversion.
        for (int i = 0; i < views.length; i++) {
            TrendListViewUtils.INSTANCE.setTextData("", views[i], i == 0 ? "期号" : String.valueOf(i - 1),
                    false, false, true);
        }
        adapter.addHeaderView(headerBinding.getRoot());
    }

    @Override
    public void initClickListener() {

    }

    @Override
    public void initData() {
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void refreshAdapterListData() {
        if (isInit) {
            isLoadMoreModule();
        }
    }

    public List<TrendTimeBallBean> dataConversion() {
        List<TrendTimeBallBean> mData = new ArrayList<>();
        List<TrendBean> listData = null;
        if (fragment != null) {
            listData = fragment.trendBeanList;
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof TrendListActivity) {
                listData = ((TrendListActivity) activity).getTrendBeanList();
            }
        }
        if (listData != null) {
            for (TrendBean trendBean : listData) {
                // Spaces are stripped and the code is split on commas; the last element is the
                // number placed in the row, so "05, 18, 27" yields "27".
                String[] codeArray = trendBean.getCode().replace(" ", "").split(",");
                String code = codeArray[codeArray.length - 1];
                StringBuilder mString = new StringBuilder(String.valueOf(trendBean.getCount()));
                for (int i = 0; i < 10; i++) {
                    // Only the cell whose digit matches the last character is filled: "17" gives
                    // count then "/,/,/,/,/,/,/,17,/,/". A code ending in a non-digit, or an empty
                    // one, fills no cell.
                    mString.append(",").append(code.endsWith(String.valueOf(i)) ? code : "/");
                }
                mData.add(new TrendTimeBallBean(String.valueOf(trendBean.getYear()), mString.toString()));
            }
        }
        return mData;
    }

    //是否显示FooterView
    private void isLoadMoreModule() {
        adapter.setList(dataConversion());
        int page = 0;
        int totalPage = 0;
        if (fragment != null) {
            page = fragment.page;
            totalPage = fragment.totalPages;
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof TrendListActivity) {
                page = ((TrendListActivity) activity).getPage();
                totalPage = ((TrendListActivity) activity).getTotalPages();
            }
        }
        // With page 3 and totalPage 2, 2 >= 2 ends loading; with page 2 it stays open. With no
        // source both are 0, so loading completes instead of ending.
        if (page - 1 >= totalPage) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Returns this for chaining after newInstance; set it before initView, because the first fill
     * reads from it.
     */
    public TailListFragment setFragment(TrendListFragment fragment) {
        this.fragment = fragment;
        return this;
    }
}
