/*
 * Shows trend rows as a table: a fixed header row, then one row per TrendBean with a period column
 * and five position columns, of which one holds the last drawn code. Rows and page state come from
 * the TrendListFragment passed to setFragment, or, when none is set, from the host activity if it
 * is a TrendListActivity. Load-more is forwarded to that same source. Whenever
 * refreshAdapterListData runs after initView, isLoadMoreModule rebuilds the rows and sets the
 * load-more footer state from the source's page numbers.
 */
package me.welrenor.spcharedittool.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.adapter.HeadAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.bean.TrendBean;
import me.welrenor.spcharedittool.bean.TrendTimeBallBean;
import me.welrenor.spcharedittool.databinding.FragmentHeadListBinding;
import me.welrenor.spcharedittool.databinding.ItemHeadBinding;
import me.welrenor.spcharedittool.ui.TrendListActivity;
import me.welrenor.spcharedittool.util.TrendListViewUtils;

public class HeadListFragment extends TrendBaseFragment<FragmentHeadListBinding> {
    /**
     * Guards refreshAdapterListData, because the adapter only exists once initView has run.
     */
    private boolean isInit = false;
    private HeadAdapter adapter;
    private TrendListFragment fragment;

    public static HeadListFragment newInstance() {
        return new HeadListFragment();
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHeadListBinding.inflate(inflater, container, false);
    }
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        isInit = true;
        binding.rvList.setLayoutManager(new LinearLayoutManager(getMContext()));
        adapter = new HeadAdapter(new ArrayList<>());
        // The header needs the adapter to exist, so it is added after the adapter is created and
        // before it is attached.
        initAddHeaderView();
        binding.rvList.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Loading more is delegated to the data source; this fragment only converts and shows
            // what the source holds.
            if (fragment != null) {
                fragment.getLoadMoreModule();
            } else {
                FragmentActivity activity = getActivity();
                if (activity instanceof TrendListActivity) {
                    TrendListActivity mActivity = (TrendListActivity) activity;
                    mActivity.getLoadMoreModule();
                }
            }
        });
        isLoadMoreModule();
    }

    private void initAddHeaderView() {
        // This local binding shadows the fragment's binding field and holds only the header row.
        ItemHeadBinding binding = ItemHeadBinding.inflate(getLayoutInflater());
        Context mContext = this.getMContext();
        binding.getRoot().setBackgroundColor(mContext.getColor(R.color.normal_black_5));
        String[] position = new String[]{"期号", "0", "1", "2", "3", "4"};
        // Labels the header with the period column and the digits 0 to 4, matching the five cells
        // that dataConversion builds.
        TrendListViewUtils.INSTANCE.setTextData("", binding.tvLlr0, position[0],
                false, false, true);
        TrendListViewUtils.INSTANCE.setTextData("", binding.tvLlr1, position[1],
                false, false, true);
        TrendListViewUtils.INSTANCE.setTextData("", binding.tvLlr2, position[2],
                false, false, true);
        TrendListViewUtils.INSTANCE.setTextData("", binding.tvLlr3, position[3],
                false, false, true);
        TrendListViewUtils.INSTANCE.setTextData("", binding.tvLlr4, position[4],
                false, false, true);
        TrendListViewUtils.INSTANCE.setTextData("", binding.tvLlr5, position[5],
                false, false, true);
        adapter.addHeaderView(binding.getRoot());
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

    /**
     * Returns an empty list when no data source is attached or the source has no list.
     */
    public List<TrendTimeBallBean> dataConversion() {
        List<TrendTimeBallBean> mData = new ArrayList<>();
        String[] position = new String[]{"0", "1", "2", "3", "4"};
        List<TrendBean> listData = null;
        if (fragment != null) {
            listData = fragment.trendBeanList;
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof TrendListActivity) {
                TrendListActivity mActivity = (TrendListActivity) activity;
                listData = mActivity.getTrendBeanList();
            }
        }
        if (listData != null) {
            for (TrendBean trendBean: listData) {
                // Spaces are removed, the text is split on commas, and only the last code is used.
                // An empty code leaves every cell as "/".
                String[] codeArray = trendBean.getCode().replace(" ", "").split(",");
                String code = codeArray[codeArray.length - 1];
                // Each row string starts with the bean's count, followed by five comma-separated
                // cells.
                StringBuilder mString = new StringBuilder(String.valueOf(trendBean.getCount()));
                for (int i = 0; i < 5; i++) {
                    String position1 = position[i];
                    mString.append(",");
                    // Column 0 takes any single-character code; columns 1 to 4 take a longer code
                    // that starts with that digit. Example: last code "7" gives "n,7,/,/,/,/", and
                    // "25" gives "n,/,/,25,/,/", where n is the count.
                    if (TextUtils.equals(position[0], position1)) {
                        if (code.length() == 1) {
                            mString.append(code);
                        } else {
                            mString.append("/");
                        }
                    } else {
                        if (code.length() > 1 && code.startsWith(position1)) {
                            mString.append(code);
                        } else {
                            mString.append("/");
                        }
                    }
                }
                // The year becomes the row's period label, and the built string supplies the
                // cells.
                TrendTimeBallBean timeBallBean = new TrendTimeBallBean(String.valueOf(trendBean.getYear()),
                        mString.toString());
                mData.add(timeBallBean);
            }
        }
        return mData;
    }

    //是否显示FooterView
    private void isLoadMoreModule() {
        // The rows are rebuilt in full from the source each time, never appended.
        adapter.setList(dataConversion());
        int page = 0;
        int totalPage = 0;
        if (fragment != null) {
            page = fragment.page;
            totalPage = fragment.totalPages;
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof TrendListActivity) {
                TrendListActivity mActivity = (TrendListActivity) activity;
                page = mActivity.getPage();
                totalPage = mActivity.getTotalPages();
            }
        }
        // One is subtracted from the source's page before comparing it with the total. Example:
        // page 4 with 3 total pages ends load-more. With no source, 0 becomes -1, which is below
        // 0, so load-more stays enabled.
        page = page - 1;
        if (page >= totalPage) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Returns this so it can be chained after newInstance; it must be set before data is read, or
     * the host activity is used instead.
     */
    public HeadListFragment setFragment(TrendListFragment fragment) {
        this.fragment = fragment;
        return this;
    }
}
