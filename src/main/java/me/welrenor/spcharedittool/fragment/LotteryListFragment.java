/*
 * Shows a list of TrendBean rows whose data and paging state belong to an owner: a parent
 * TrendListFragment passed in through setFragment, or else the hosting TrendListActivity.
 * isLoadMoreModule copies the owner's list into the adapter and sets its load-more state. The
 * owner calls refreshAdapterListData after its data changes. Load-more requests are handed back to
 * that same owner rather than fetched here.
 */
package me.welrenor.spcharedittool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.adapter.LotteryAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.bean.TrendBean;
import me.welrenor.spcharedittool.databinding.FragmentLotteryListBinding;
import me.welrenor.spcharedittool.ui.TrendListActivity;

public class LotteryListFragment extends TrendBaseFragment<FragmentLotteryListBinding> {

    private LotteryAdapter mAdapter;
    private int sort = 0;
    /**
     * Set in initView, so refreshAdapterListData does nothing until mAdapter exists.
     */
    private boolean isInit = false;


    public static LotteryListFragment newInstance() {
        return new LotteryListFragment();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initViewBinding(LayoutInflater inflater,
                                @Nullable ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        binding = FragmentLotteryListBinding.inflate(inflater, container, false);
    }

    /**
     * When set, this parent is used as the data owner in preference to the activity.
     */
    private TrendListFragment fragment;

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        isInit = true;
        binding.rvList.setLayoutManager(new LinearLayoutManager(getMContext()));
        // 数据由 ListFragment 添加
        mAdapter = new LotteryAdapter(new ArrayList<>());
        // Forwards to the owner's getLoadMoreModule(); with neither a parent fragment nor a
        // TrendListActivity host, the request is ignored.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (fragment != null) {
                fragment.getLoadMoreModule();
            } else {
                FragmentActivity activity = getActivity();
                if (activity instanceof TrendListActivity) {
                    TrendListActivity trendListActivity = ((TrendListActivity) activity);
                    trendListActivity.getLoadMoreModule();
                }
            }
        });
        binding.rvList.setAdapter(mAdapter);

        isLoadMoreModule();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClickListener() {

    }

    /**
     * Uses mAdapter, so initView must have run; the adapter gets the new sort value and the whole
     * list is redrawn.
     */
    public void sortList(int status) {
        sort = status;
        mAdapter.setSort(sort);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns this so it can be chained onto newInstance(); it must be called before initView for
     * the first fill to read from the parent.
     */
    public LotteryListFragment setFragment(TrendListFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public void refreshAdapterListData() {
        if (isInit) {
            isLoadMoreModule();
        }
    }

    /**
     * Loading ends once p - 1 reaches tp: with p = 4 and tp = 3 it ends; with p = 3 and tp = 3 it
     * stays open.
     */
    private void isLoadMoreModule() {
        List<TrendBean> trendBeanList = null;
        int p = -1;
        int tp = -1;
        if (fragment != null) {
            trendBeanList = fragment.trendBeanList;
            p = fragment.page;
            tp = fragment.totalPages;
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof TrendListActivity) {
                TrendListActivity trendListActivity = ((TrendListActivity) activity);
                trendBeanList = trendListActivity.getTrendBeanList();
                p = trendListActivity.getPage();
                tp = trendListActivity.getTotalPages();

            }
        }
        // If no owner is found, the list stays null and the adapter and its load-more state are
        // left as they were.
        if (trendBeanList != null) {
            mAdapter.setList(trendBeanList);
            if (p - 1 >= tp) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }
}
