/*
 * Shows a trend list whose data and paging state are held elsewhere: in a TrendListFragment passed
 * to setFragment, or else in a TrendListActivity host. isLoadMoreModule copies the list into the
 * adapter and uses page and totalPages to end or complete loading. The adapter's load-more
 * requests go back to that same source.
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

import me.welrenor.spcharedittool.adapter.NewLotteryAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.bean.TrendBean;
import me.welrenor.spcharedittool.databinding.FragmentLotteryListBinding;
import me.welrenor.spcharedittool.ui.TrendListActivity;

public class NewLotteryListFragment extends TrendBaseFragment<FragmentLotteryListBinding> {
    private TrendListFragment fragment;
    public NewLotteryListFragment() {
        // Required empty public constructor
    }

    private NewLotteryAdapter mAdapter;
    public static NewLotteryListFragment newInstance() {
        return new NewLotteryListFragment();
    }


    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLotteryListBinding.inflate(inflater,container,false);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Marks the adapter as built so refreshAdapterListData can pull data; calls made before
        // this are ignored.
        isInit = true;
        binding.rvList.setLayoutManager(new LinearLayoutManager(getMContext()));
        List<TrendBean> list = new ArrayList<>();
        mAdapter = new NewLotteryAdapter(list);
        // Load-more requests go to the parent fragment if one was set, otherwise to a
        // TrendListActivity host, and with neither nothing happens.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if(fragment != null){
                fragment.getLoadMoreModule();
            } else {
            FragmentActivity activity = getActivity();
            if(activity instanceof TrendListActivity){
                ((TrendListActivity)activity).getLoadMoreModule();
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
     * Needs initView to have created mAdapter; notifyDataSetChanged redraws every row for the new
     * sort.
     */
    public void sortList(int sort){
        this.sort = sort;
        mAdapter.setSort(sort);
        mAdapter.notifyDataSetChanged();
    }

    private int sort = 0;
    /**
     * Returns this so it can be chained on newInstance; setting it before initView makes the first
     * pull read from this fragment instead of the activity.
     */
    public NewLotteryListFragment setFragment(TrendListFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public void refreshAdapterListData() {
        if(isInit) {
            isLoadMoreModule();
        }
    }

    private void isLoadMoreModule() {
        // The -1 defaults remain only when no source is found, and then the null list returns
        // early.
        List<TrendBean> trendBeanList = null;
        int page = -1;
        int totalPages = -1;
        if (fragment != null) {
            trendBeanList = fragment.trendBeanList;
            page = fragment.page;
            totalPages = fragment.totalPages;
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof TrendListActivity) {
                trendBeanList = ((TrendListActivity) activity).getTrendBeanList();
                page = ((TrendListActivity) activity).getPage();
                totalPages = ((TrendListActivity) activity).getTotalPages();
            }
        }
        if (trendBeanList == null) return;
        mAdapter.setList(trendBeanList);
        // page is lowered by one before the comparison. With page 3 and totalPages 2, 2 >= 2 ends
        // loading. With page 2, 1 < 2 leaves more to load.
        page--;
        if (page >= totalPages) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();

        }
    }

        private boolean isInit = false;
}
