/*
 * Shows a trend table in which each TrendBean becomes one row, and the last number of its code is
 * placed in the column of the zodiac name that matches it for that row's year. The rows come from
 * the trendBeanList of a TrendListFragment set through setFragment or, when none was set, from a
 * hosting TrendListActivity. The same source supplies page counts and handles load-more. initView
 * must run before refreshAdapterListData does anything, and each refresh replaces the whole list
 * and then sets the footer state.
 */
package me.welrenor.spcharedittool.fragment;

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
import me.welrenor.spcharedittool.adapter.ShengXiaoAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.bean.TrendBean;
import me.welrenor.spcharedittool.bean.TrendTimeBallBean;
import me.welrenor.spcharedittool.databinding.FragmentShengXiaoListBinding;
import me.welrenor.spcharedittool.ui.TrendListActivity;
import me.welrenor.spcharedittool.util.TrendListViewUtils;
import me.welrenor.spcharedittool.view.TextLineLeftRight;

/**
 * 走势列表页面 生肖列表：特码按当年生肖归到 12 列
 */
public class ShengXiaoListFragment extends TrendBaseFragment<FragmentShengXiaoListBinding> {
    /**
     * Its order fixes the column order, and each name is compared with
     * BallBean.getZodiacAbbreviate, so a number shows only when the returned abbreviation equals
     * one of these strings exactly.
     */
    private static final String[] SHENG_XIAO = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /**
     * Thirteen header ids: index 0 for the period column, then index i labelled with SHENG_XIAO[i
     * - 1], so this array must stay one longer than SHENG_XIAO.
     */
    private static final int[] HEADER_IDS = {R.id.tv_llr0, R.id.tv_llr1, R.id.tv_llr2, R.id.tv_llr3, R.id.tv_llr4,
            R.id.tv_llr5, R.id.tv_llr6, R.id.tv_llr7, R.id.tv_llr8, R.id.tv_llr9, R.id.tv_llr10, R.id.tv_llr11, R.id.tv_llr12};
    /**
     * Guards refreshAdapterListData, which can be called before initView has created adapter and
     * binding.
     */
    private boolean isInit = false;
    private ShengXiaoAdapter adapter;
    private TrendListFragment fragment;

    public static ShengXiaoListFragment newInstance() {
        return new ShengXiaoListFragment();
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShengXiaoListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        isInit = true;
        binding.rvList.setLayoutManager(new LinearLayoutManager(getMContext()));
        adapter = new ShengXiaoAdapter(new ArrayList<>());
        initAddHeaderView();
        binding.rvList.setAdapter(adapter);
        // Load-more is passed on to whichever object supplies the data; with neither a fragment
        // nor a TrendListActivity, the request goes nowhere.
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
        // The header is inflated without a parent and added as an adapter header, so it sits above
        // the data rows inside the same RecyclerView.
        View header = getLayoutInflater().inflate(R.layout.item_sheng_xiao, null);
        header.setBackgroundColor(getMContext().getColor(R.color.normal_black_5));
        for (int i = 0; i < HEADER_IDS.length; i++) {
            TrendListViewUtils.INSTANCE.setTextData("", (TextLineLeftRight) header.findViewById(HEADER_IDS[i]),
                    i == 0 ? "期号" : SHENG_XIAO[i - 1], false, false, true);
        }
        adapter.addHeaderView(header);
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
                // Spaces are removed before splitting on commas; for "01, 12, 23, 34, 45, 06, 17"
                // the compared number is "17".
                String[] codeArray = trendBean.getCode().replace(" ", "").split(",");
                String code = codeArray[codeArray.length - 1];
                // The year goes in as text; if no ball comes back, no name matches and all twelve
                // cells become "/".
                BallBean ball = TrendListViewUtils.INSTANCE.getBall(String.valueOf(trendBean.getYear()), code);
                // A row is the count followed by twelve cells; with count 120 and "17" matching
                // the seventh name, it reads "120,/,/,/,/,/,/,17,/,/,/,/,/".
                StringBuilder mString = new StringBuilder(String.valueOf(trendBean.getCount()));
                for (String sx : SHENG_XIAO) {
                    mString.append(",").append(ball != null && TextUtils.equals(ball.getZodiacAbbreviate(), sx) ? code : "/");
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
        // With page 3 and totalPage 2, 2 >= 2 ends loading; with page 2 and totalPage 2 it stays
        // open. With no source both are 0, and -1 >= 0 is false, so it completes.
        if (page - 1 >= totalPage) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Returns this so it chains after newInstance; it must be set before initView, since the first
     * fill already reads from it.
     */
    public ShengXiaoListFragment setFragment(TrendListFragment fragment) {
        this.fragment = fragment;
        return this;
    }
}
