/*
 * Shows the shared trend rows as a five-element table, one row per draw, with the last number
 * placed under its element's column. Rows come either from a parent TrendListFragment set through
 * setFragment or from a hosting TrendListActivity. The paging state comes from the same source,
 * and so does the load-more request. Each time the source reports new data, the table is rebuilt
 * and the load-more footer is set to finished or to wait for more.
 */
package me.welrenor.spcharedittool.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.adapter.WuXingAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.bean.TrendBean;
import me.welrenor.spcharedittool.bean.TrendTimeBallBean;
import me.welrenor.spcharedittool.databinding.FragmentWuXingListBinding;
import me.welrenor.spcharedittool.databinding.ItemWuXingBinding;
import me.welrenor.spcharedittool.ui.TrendListActivity;
import me.welrenor.spcharedittool.util.TrendListViewUtils;

public class WuXingListFragment extends TrendBaseFragment<FragmentWuXingListBinding> {
    private WuXingAdapter adapter;
    /**
     * Parent data source; when null, the hosting TrendListActivity is used instead.
     */
    private TrendListFragment fragment;
    /**
     * Set in initView. It keeps refreshAdapterListData from touching the adapter before it exists.
     */
    private boolean isInit = false;
    private List<TrendBean> cacheList;

    public static WuXingListFragment newInstance() {
        return new WuXingListFragment();
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWuXingListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        isInit = true;
        binding.rvList.setLayoutManager(new LinearLayoutManager(getMContext()));
        adapter = new WuXingAdapter(new ArrayList<>());
        initAddHeaderView();
        binding.rvList.setAdapter(adapter);

        // Scrolling to the end asks whichever source supplies the rows for its next page.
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

    /**
     * A fixed header row of column titles: period number, then the five elements in table order.
     */
    private void initAddHeaderView() {
        ItemWuXingBinding headerBinding = ItemWuXingBinding.inflate(getLayoutInflater());
        Context context = getMContext();
        @ColorInt int baseColor = context.getColor(R.color.normal_black_5);
        headerBinding.getRoot().setBackgroundColor(baseColor);
        String[] headers = {"期号", "金", "木", "水", "火", "土"};
        TrendListViewUtils.INSTANCE.setTextData("", headerBinding.tvLlr0, headers[0], false, false, true);
        TrendListViewUtils.INSTANCE.setTextData("", headerBinding.tvLlr1, headers[1], false, false, true);
        TrendListViewUtils.INSTANCE.setTextData("", headerBinding.tvLlr2, headers[2], false, false, true);
        TrendListViewUtils.INSTANCE.setTextData("", headerBinding.tvLlr3, headers[3], false, false, true);
        TrendListViewUtils.INSTANCE.setTextData("", headerBinding.tvLlr4, headers[4], false, false, true);
        TrendListViewUtils.INSTANCE.setTextData("", headerBinding.tvLlr5, headers[5], false, false, true);

        adapter.addHeaderView(headerBinding.getRoot());
    }

    @Override
    public void refreshAdapterListData() {
        if (isInit)
            isLoadMoreModule();
    }

    /**
     * Turns each draw into a comma-separated row: its count, then one cell per element. The cell
     * holds the last number if that number's material matches the element, otherwise "/". For
     * example, a count of 45 whose last number is 07 with material 木 gives "45,/,07,/,/,/".
     */
    public List<TrendTimeBallBean> dataConversion() {
        List<TrendTimeBallBean> list = new ArrayList<>();
        String[] wuxings = {"金", "木", "水", "火", "土"};
        List<TrendBean> tList = null;

        // Falls back to the activity's rows when no parent fragment is set. With neither, the
        // table is empty.
        if (fragment != null) {
            tList = fragment.trendBeanList;
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof TrendListActivity) {
                tList = ((TrendListActivity) activity).getTrendBeanList();
            }
        }

        if (tList != null) {
            for (TrendBean bean : tList) {
                // Spaces are removed, so the last comma-separated entry is the bare final number.
                // It is looked up with the draw's year to get its material.
                String code = bean.getCode().replace(" ", "");
                String[] codeList = code.split(",");
                String tg = codeList[codeList.length - 1];
                BallBean ball = TrendListViewUtils.INSTANCE.getBall(String.valueOf(bean.getYear()), tg);

                String baseCode = String.valueOf(bean.getCount());
                StringBuilder sBuilder = new StringBuilder(baseCode);
                int count = wuxings.length;
                for (int i = 0; i < count; i++) {
                    String wx = wuxings[i];
                    sBuilder.append(",");
                    // Exactly one of the five columns can hold the number, and none does if the
                    // material is not one of the five labels.
                    if (TextUtils.equals(ball.getNumberMaterial(), wx)) {
                        sBuilder.append(tg);
                    } else {
                        sBuilder.append("/");
                    }
                }
                list.add(new TrendTimeBallBean(String.valueOf(bean.getYear()), sBuilder.toString()));
            }
        }

        return list;
    }

    /**
     * Rebuilds the whole table from the source rows, then sets the footer from the source's paging
     * state.
     */
    private void isLoadMoreModule() {

        adapter.setList(dataConversion());

        int mPage = 0;
        int mTotalPages = 0;
        if (fragment != null) {
            mPage = fragment.page;
            mTotalPages = fragment.totalPages;
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof TrendListActivity) {
                mPage = ((TrendListActivity) activity).getPage();
                mTotalPages = ((TrendListActivity) activity).getTotalPages();
            }
        }

        // The source's page is the next page to request, so one less is the last page loaded. For
        // example, page 2 and totalPages 1 give 1 >= 1: the footer shows no more data. With
        // totalPages 3, it waits for more.
        mPage = mPage - 1;
        if (mPage >= mTotalPages) {//没有更多数据了
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initClickListener() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }


    /**
     * Returns this so it can be chained with newInstance.
     */
    public WuXingListFragment setFragment(TrendListFragment fragment) {
        this.fragment = fragment;
        return this;
    }
}
