/*
 * Renders a colour-wave table for trend draws. Each row holds a draw count and three columns for
 * red, blue and green, and only the column matching the colour of the draw's last number shows
 * that number. The draw list and the paging state come from a parent TrendListFragment when one is
 * set through setFragment, and otherwise from a hosting TrendListActivity. Load-more requests are
 * handed to that same source. Whenever refreshAdapterListData runs after the view exists, the
 * whole table is rebuilt from the source's current list.
 */
package me.welrenor.spcharedittool.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.adapter.ColorWaveAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.bean.TrendBean;
import me.welrenor.spcharedittool.bean.TrendTimeBallBean;
import me.welrenor.spcharedittool.databinding.FragmentColorWaveListBinding;
import me.welrenor.spcharedittool.databinding.ItemColorWaveBinding;
import me.welrenor.spcharedittool.ui.TrendListActivity;
import me.welrenor.spcharedittool.util.TrendListViewUtils;

/**
 * @description : 走势列表页面 色波列表
 */
public class ColorWaveListFragment extends TrendBaseFragment<FragmentColorWaveListBinding> {

    private ColorWaveAdapter adapter;
    /**
     * True once initView has created the adapter; refreshAdapterListData checks it so a refresh
     * before then does nothing.
     */
    private boolean isInit = false;

    /**
     * Optional data source. When it is null, data and paging come from a hosting TrendListActivity
     * instead.
     */
    private TrendListFragment fragment;

    public static ColorWaveListFragment newInstance() {
        return new ColorWaveListFragment();
    }

    @Override
    public void initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentColorWaveListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        isInit = true;
        binding.rvList.setLayoutManager(new LinearLayoutManager(getMContext()));
        adapter = new ColorWaveAdapter(new ArrayList<>());
        binding.rvList.setAdapter(adapter);

        initAddHeaderView();

        // Load-more fetches nothing here. It calls the parent fragment if one is set, otherwise a
        // hosting TrendListActivity, and the table updates when refreshAdapterListData is called.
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

        // Fills the table from whatever data the source already holds.
        isLoadMoreModule();
    }

    private void initAddHeaderView() {
        // The header is inflated from the row layout so its four cells line up with the data
        // columns. It is added once, in initView.
        ItemColorWaveBinding headerView = ItemColorWaveBinding.inflate(getLayoutInflater());
        Context context = getMContext();
        headerView.getRoot().setBackgroundColor(context.getColor(R.color.normal_black_5));
        // The header column order matches the row string built in dataConversion: issue count,
        // then the red, blue and green colours in that order.
        List<String> headerList = Arrays.asList("期号", "红波", "蓝波", "绿波");
        TrendListViewUtils.INSTANCE.setTextData("", headerView.tvLlr0, headerList.get(0), false, false, true);
        TrendListViewUtils.INSTANCE.setTextData("", headerView.tvLlr1, headerList.get(1), false, false, true);
        TrendListViewUtils.INSTANCE.setTextData("", headerView.tvLlr2, headerList.get(2), false, false, true);
        TrendListViewUtils.INSTANCE.setTextData("", headerView.tvLlr3, headerList.get(3), false, false, true);
        adapter.addHeaderView(headerView.getRoot());
    }

    @Override
    public void refreshAdapterListData() {
        if (isInit) {
            isLoadMoreModule();
        }
    }

    private List<TrendTimeBallBean> dataConversion() {
        List<TrendTimeBallBean> list = new ArrayList<>();
        // The order of this array sets the column order and must match the header titles.
        String[] colors = {"#FF0000", "#0000FF", "#00FF00"};

        // If there is neither a parent fragment nor a TrendListActivity host, this stays null and
        // an empty table is returned.
        List<TrendBean> trendBeans = null;
        if (fragment != null) {
            trendBeans = fragment.trendBeanList;
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof TrendListActivity) {
                trendBeans = ((TrendListActivity) activity).getTrendBeanList();
            }
        }

        if (trendBeans != null) {
            for (TrendBean trendBean : trendBeans) {
                // Spaces are removed before splitting on commas, so a code such as "01, 12, 33"
                // yields the last number "33".
                String[] nums = trendBean.getCode().replace(" ", "").split(",");
                // 取最后一个号码
                String num = nums[nums.length - 1];
                // The ball is looked up for this draw's year and last number. A null result leaves
                // all three colour columns as "/".
                BallBean ball = TrendListViewUtils.INSTANCE.getBall(String.valueOf(trendBean.getYear()), num);

                // The row string starts with the draw count. For example, count 102 with a red
                // last number 33 gives "102,33,/,/".
                StringBuilder str = new StringBuilder(String.valueOf(trendBean.getCount()));
                for (String color : colors) {
                    str.append(",");
                    if (ball != null && TextUtils.equals(ball.getNumberColor(), color)) {
                        str.append(num);
                    } else {
                        str.append("/");
                    }
                }

                list.add(new TrendTimeBallBean(String.valueOf(trendBean.getYear()), str.toString()));
            }
        }

        return list;
    }

    private void isLoadMoreModule() {
        // Each call replaces the entire list rather than appending, so repeated refreshes never
        // duplicate rows.
        adapter.setList(dataConversion());

        int page = 0;
        int totalPage = 0;

        if (fragment != null) {
            page = fragment.page;
            totalPage = fragment.totalPages;
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof TrendListActivity) {
                TrendListActivity trendListActivity = (TrendListActivity) activity;
                page = trendListActivity.getPage();
                totalPage = trendListActivity.getTotalPages();
            }
        }
        // The source's page is reduced by one before the comparison. For example, page 3 with
        // totalPages 2 gives 2 >= 2 and ends loading, while page 2 gives 1 < 2 and allows more.
        // With no source, -1 < 0 keeps load-more enabled.
        page = page - 1;
        if (page >= totalPage) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Returns this so it can be chained after newInstance. It must be set before initView for
     * load-more and the first fill to use the fragment instead of the activity.
     */
    public ColorWaveListFragment setFragment(TrendListFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initClickListener() {
    }

    @Override
    public void initData() {
    }

}
