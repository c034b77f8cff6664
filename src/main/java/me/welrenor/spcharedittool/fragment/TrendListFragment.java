/*
 * Shows one site's trend records as six swipeable views and loads them a page at a time through a
 * presenter. initView builds the presenter, initData requests the first page, and getListResult
 * merges each response into trendBeanList, advances page and asks every TrendBaseFragment child to
 * refresh its adapter. The tab row and the pager stay in step in both directions. Choosing a site
 * or a year, or returning after the application-wide site has changed, resets page to 1 and
 * reloads.
 */
package me.welrenor.spcharedittool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.adapter.FragmentAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.bean.NeedfulBean;
import me.welrenor.spcharedittool.bean.TrendBean;
import me.welrenor.spcharedittool.contract.TrendContract;
import me.welrenor.spcharedittool.databinding.FragmentTrendListBinding;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.presenter.TrendPresenter;
import me.welrenor.spcharedittool.view.SelectTextView;

public class TrendListFragment extends BaseViewBindingFragment2<FragmentTrendListBinding> implements TrendContract.View {

    /**
     * Child fragments in tab order; index N is the pager page that tab N shows.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Public because the child views display this shared list; it holds every page received since
     * the last page-1 response.
     */
    public List<TrendBean> trendBeanList = new ArrayList<>();
    //排序方式  平码升降序 默认是0  1是升序   2是降序
    private int sort = 0;
    private TrendPresenter mPresenter;
    //保存上次选择的view
    private SelectTextView oldSelectTextView;
    //当前页数
    public int page = 1;
    //总页数
    public int totalPages = 0;
    //年份  默认 0
    private int year = 0;
    //显示60条
    private int pageSize = 60;

    private boolean isHideTopView;
    private FragmentActivity fragmentActivity;
    private BasePopupView popupView;

    private int site;

    /**
     * Values go into arguments so that onCreate can read them back when the system recreates the
     * fragment.
     */
    public static TrendListFragment newInstance(boolean isHideTopView, int site) {
        // 参数放入arguments，系统重建fragment时仍在
        Bundle args = new Bundle();
        args.putBoolean("isHideTopView", isHideTopView);
        args.putInt("site", site);
        TrendListFragment fragment = new TrendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was made without newInstance.
        this.site = requireArguments().getInt("site");
        this.isHideTopView = requireArguments().getBoolean("isHideTopView");
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTrendListBinding.inflate(inflater, container, false);
    }

    @Override
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        // Must happen before initData, which calls mPresenter without a null check.
        mPresenter = new TrendPresenter(getMContext(), TrendListFragment.this);
        // Replaces the site read from the arguments with the current application-wide site.
        site = SpApplication.instance.getSite();
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPage.setOffscreenPageLimit(2);
        fragmentActivity = getActivity();
        // Highlights the first tab, matching the pager's starting page 0.
        selectTextView(binding.stvLottery);
        binding.tvTitle.setText(getSite());
        binding.vTop.setVisibility(isHideTopView ? View.GONE : View.VISIBLE);
        binding.ivBack.setVisibility(isHideTopView ? View.VISIBLE : View.GONE);
        // With the top bar hidden the title gets no site-picker click listener, so its drawables
        // are removed as well.
        if (isHideTopView)
            binding.tvTitle.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void initData() {
        mPresenter.getList(site, year, page, pageSize);
    }

    @Override
    public void initClickListener() {
        // The sort button is shown only on the first tab; the other tabs hide it.
        binding.stvLottery.setOnClickListener(view -> {
            isShowSort(true);
            binding.viewPage.setCurrentItem(0);
        });
        binding.stvTail.setOnClickListener(view -> {
            binding.viewPage.setCurrentItem(1);
            isShowSort(false);
        });
        binding.stvHead.setOnClickListener(view -> {
            binding.viewPage.setCurrentItem(2);
            isShowSort(false);
        });
        binding.stvColorWave.setOnClickListener(view -> {
            binding.viewPage.setCurrentItem(3);
            isShowSort(false);
        });
        binding.stvWuxing.setOnClickListener(view -> {
            binding.viewPage.setCurrentItem(4);
            isShowSort(false);
        });
        binding.stvShengxiao.setOnClickListener(view -> {
            binding.viewPage.setCurrentItem(5);
            isShowSort(false);
        });

        binding.tvSort.setOnClickListener(view ->
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asCenterList("请选择排序方式", new String[]{"默认", "平码升序", "平码降序"}, (position, text) -> {
                            // Positions 0, 1 and 2 match the sort field's codes: default,
                            // ascending, descending.
                            binding.tvSort.setText(text);
                            sort = position;
                            // Only the first list is told to re-sort; the loop returns after the
                            // first LotteryListFragment it meets.
                            if (!fragmentList.isEmpty()) {
                                Iterator<Fragment> iterator = fragmentList.iterator();
                                while (iterator.hasNext()) {
                                    if (iterator.next() instanceof LotteryListFragment) {
                                        ((LotteryListFragment) fragmentList.get(0)).sortList(sort);
                                        return;
                                    }
                                }
                            }
                        })
                        .show());
        // The list must be filled before the adapter gets it, and its order fixes which page each
        // tab opens.
        initFragment();
        // The adapter uses the activity's fragment manager but this fragment's lifecycle.
        binding.viewPage.setAdapter(new FragmentAdapter(fragmentActivity.getSupportFragmentManager(), getLifecycle(), fragmentList));

        binding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // Keeps the tab highlight in step when the user swipes instead of tapping a tab.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        selectTextView(binding.stvLottery);
                        break;
                    case 1:
                        selectTextView(binding.stvTail);
                        break;
                    case 2:
                        selectTextView(binding.stvHead);
                        break;
                    case 3:
                        selectTextView(binding.stvColorWave);
                        break;
                    case 4:
                        selectTextView(binding.stvWuxing);
                        break;
                    case 5:
                        selectTextView(binding.stvShengxiao);
                        break;
                }
            }
        });

        if (!isHideTopView) {
            // Names are copied in siteList order, so the chosen position indexes siteList
            // directly.
            List<NeedfulBean.SiteInfo> siteList = SpApplication.instance.getSiteList();
            List<String> siteListName = new ArrayList<>();
            for (NeedfulBean.SiteInfo siteInfo : siteList) {
                siteListName.add(siteInfo.getName());
            }
            binding.tvTitle.setOnClickListener(v -> new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asCenterList("请选择站点", siteListName.toArray(new String[0]), (position, text) -> {
                        binding.tvTitle.setText(text);
                        // The chosen site is stored both here and in the application so that other
                        // screens see it.
                        site = siteList.get(position).getType();
                        SpApplication.instance.setSite(site);
                        // Resets paging; the next response has page 1, which clears the old list
                        // before the new rows are added.
                        page = 1;
                        mPresenter.getList(site, year, 1, pageSize);
                    })
                    .show());
        }

        binding.ivBack.setOnClickListener(view -> getActivity().finish());


        binding.tvTime.setOnClickListener(view -> {
            // The picker is built once and reused; later taps only reopen it if it is not already
            // showing.
            if (popupView == null) {
                Calendar selectedDate = Calendar.getInstance();
                TimePickerPopup timePicker = new TimePickerPopup(getMContext())
                        .setDefaultDate(selectedDate)
                        .setMode(TimePickerPopup.Mode.Y)
                        .setYearRange(1990, 2030)
                        .setTimePickerListener(new TimePickerListener() {
                            @Override
                            public void onTimeConfirm(Date date, View view) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                // Only the year is kept, so picking 2021 sends year 2021 instead
                                // of the default 0.
                                year = calendar.get(Calendar.YEAR);
                                binding.tvTime.setText(String.valueOf(year));
                                page = 1;
                                mPresenter.getList(site, year, page, pageSize);
                            }

                            @Override
                            public void onTimeChanged(Date date) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                popupView = new XPopup.Builder(getContext())
                        .asCustom(timePicker)
                        .show();
            } else {
                if (!popupView.isShow()) {
                    popupView.show();
                }
            }
        });
    }

    private void isShowSort(boolean isShow) {
        binding.tvSort.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void initFragment() {
        fragmentList.add(LotteryListFragment.newInstance().setFragment(this));
        fragmentList.add(TailListFragment.newInstance().setFragment(this));
        fragmentList.add(HeadListFragment.newInstance().setFragment(this));
        fragmentList.add(ColorWaveListFragment.newInstance().setFragment(this));
        fragmentList.add(WuXingListFragment.newInstance().setFragment(this));
        fragmentList.add(ShengXiaoListFragment.newInstance().setFragment(this));
    }

    /**
     * Requests page 0 only for site types 1 and 2; other site types send no request.
     */
    private void selectTopTvUi() {
        page = 0;
        if (site == 1) {
            mPresenter.getList(site, year, 0, pageSize);
        } else if (site == 2) {
            mPresenter.getList(site, year, 0, pageSize);
        }
    }

    /**
     * Keeps exactly one tab highlighted by clearing the last selected view before marking the new
     * one.
     */
    public void selectTextView(SelectTextView selectTextView) {
        if (oldSelectTextView != null) {
            oldSelectTextView.isSelect(false);
        }
        oldSelectTextView = selectTextView;
        selectTextView.isSelect(true);
    }

    @Override
    public void getListResult(PageResult<TrendBean> result) {
        // Hides the dialog first so it closes even when result is null.
        hideLoadingDialog();
        if (result != null) {
            totalPages = result.getTotalPage();
            // A first-page response replaces the list; any later page is appended after it.
            if (result.getPage() == 1) {
                trendBeanList.clear();
            }
            if (result.getList() != null && result.getList().size() != 0) {
                trendBeanList.addAll(result.getList());
            }
            // Runs for every non-null response, even an empty one, so the next load-more call asks
            // for the following page.
            page++;

            // Children not derived from TrendBaseFragment are skipped.
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof TrendBaseFragment) {
                    ((TrendBaseFragment) fragment).refreshAdapterListData();
                }
            }
        }
    }

    /**
     * Re-reads the application site, so a site changed on another screen is used for the reload.
     */
    public void refreshData() {
        page = 1;
        site = SpApplication.instance.getSite();
        mPresenter.getList(site, year, page, pageSize);
    }

    /**
     * Requests whatever page getListResult last moved to, continuing from the rows already loaded.
     */
    public void getLoadMoreModule() {
        mPresenter.getList(site, year, page, pageSize);
    }

    /**
     * Finds the display name whose type equals the current site; returns an empty string when the
     * list is empty or nothing matches.
     */
    private String getSite() {
        if (!SpApplication.instance.getSiteList().isEmpty()) {
            for (NeedfulBean.SiteInfo siteInfo : SpApplication.instance.getSiteList()) {
                if (siteInfo.getType() == site)
                    return siteInfo.getName();
            }
        }
        return "";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the application site differs from this fragment's site, for example
        // after another screen switched sites.
        if (site != SpApplication.instance.getSite()) {
            refreshData();
            // The binding is checked because this callback can run when no view exists.
            if (binding != null)
                binding.tvTitle.setText(getSite());
        }
    }
}
