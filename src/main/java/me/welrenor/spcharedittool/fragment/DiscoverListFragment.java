/*
 * Shows a horizontal row of category titles above a two-column staggered grid of discover posts,
 * which a presenter fills one page at a time. initData asks the presenter for categories.
 * discoverCategoryListResult highlights the first category whose site equals the application's
 * current site and requests that category's posts. discoverListResult replaces or appends items
 * and advances the page counter. The fields page, categoryId, selectOldIndex, site and isRefresh
 * are shared by the listeners and callbacks: title clicks, pull-to-refresh, load-more, onResume
 * and onHiddenChanged all reset or reuse them before calling discoverList.
 */
package me.welrenor.spcharedittool.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.adapter.DiscoverItemAdapter;
import me.welrenor.spcharedittool.adapter.DiscoverTitleAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.bean.DiscoverFollowsListBean;
import me.welrenor.spcharedittool.bean.SiteBean;
import me.welrenor.spcharedittool.bean.event.GeneratingEvent;
import me.welrenor.spcharedittool.contract.DiscoverListContract;
import me.welrenor.spcharedittool.databinding.FragmentDiscoverListBinding;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.presenter.DiscoverListPresenter;
import me.welrenor.spcharedittool.ui.DetailDynamicActivity;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.LoginUtilsKt;
import me.welrenor.spcharedittool.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class DiscoverListFragment extends BaseViewBindingFragment2<FragmentDiscoverListBinding>
        implements DiscoverListContract.View {
    private DiscoverTitleAdapter mTitleAdapter;
    private DiscoverItemAdapter mAdapter;
    private DiscoverListPresenter mPresenter;
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;

    /**
     * Page size sent with every list request.
     */
    private final int size = 20;
    /**
     * Next page to request; it is reset to 1 on refresh or category change and only advances when
     * a non-empty page arrives.
     */
    private int page = 1;
    private String categoryId;
    /**
     * Index of the highlighted title, so the next click can clear it before marking the new one.
     */
    private int selectOldIndex = 0;

    /**
     * Application site last seen by this fragment; onHiddenChanged compares it with the current
     * one to decide whether to reload categories.
     */
    private int site = 0;

    /**
     * Set from outside through setRefresh; the next onResume or un-hide turns it into a reload and
     * clears it.
     */
    private boolean isRefresh = false;

    public static DiscoverListFragment newInstance() {
        return new DiscoverListFragment();
    }

    @Override
    public BasePresenter getPresenter() {
        // Null until initView has created the presenter.
        return mPresenter;
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscoverListBinding.inflate(inflater, container, false);
    }
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // The presenter must exist before any discoverList or discoverCategoryList call, since
        // both helpers skip the request while it is null.
        mPresenter = new DiscoverListPresenter(getMContext(), this);
        binding.rvTitle.setLayoutManager(new LinearLayoutManager(getMContext(), LinearLayoutManager.HORIZONTAL, false));
        mTitleAdapter = new DiscoverTitleAdapter(new ArrayList<>());
        binding.rvTitle.setAdapter(mTitleAdapter);
        site = SpApplication.instance.getSite();
        mTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            SiteBean.SiteInformation information = mTitleAdapter.getData().get(position);
            // Clearing the old index before storing the new one keeps exactly one title selected;
            // if nothing was matched earlier, index 0 is cleared harmlessly.
            mTitleAdapter.getData().get(selectOldIndex).setSelect(false);
            mTitleAdapter.notifyItemChanged(selectOldIndex);
            selectOldIndex = position;
            information.setSelect(true);
            mTitleAdapter.notifyItemChanged(position);
            categoryId = information.getId();
            // Also changes the application-wide site, so onHiddenChanged in this or other screens
            // sees the new value.
            SpApplication.instance.setSite(information.getSite());
            page = 1;
            discoverList();
        });

        mAdapter = new DiscoverItemAdapter(new ArrayList<>());
        mAdapter.addChildClickViewIds(R.id.ll_like);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::discoverList);
        binding.srlLayout.setOnRefreshListener(() -> {
            page = 1;
            discoverList();
        });

        binding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DiscoverBean data = mAdapter.getData().get(position);
            // Taps from a user who is not logged in do nothing here.
            if (!LoginUtilsKt.isLogin(getMContext())) {
                return;
            }
            switch (view.getId()) {
                case R.id.ll_like:
                    // Sends the toggled state and then updates the item optimistically; the count
                    // must be changed before the flag flips, because it reads the old flag.
                    // Example: not liked with 7 likes sends true, sets 8, then marks liked.
                    mPresenter.actionThumbUp("3", data.getId(), !data.isIsThumbUp());
                    data.setThumbUp(!data.isIsThumbUp() ? data.getThumbUp() + 1 : data.getThumbUp() - 1);
                    data.setIsThumbUp(!data.isIsThumbUp());
                    mAdapter.notifyItemChanged(position);
                    break;
            }
        });
        // Lets the load-more module request the next page before the user reaches the very last
        // item.
        mAdapter.getLoadMoreModule().setPreLoadNumber(12);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DiscoverBean data = mAdapter.getData().get(position);
            DetailDynamicActivity.launch(getContext(), data.getId());
        });
        //防止item刷新定位出现问题
        binding.rvList.setItemAnimator(null);
        //瀑布流管理，也是适配瀑布流布局
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        //不自动处理item间隙
        mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.rvList.setLayoutManager(mStaggeredGridLayoutManager);
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //滚动状态变化时，重新分配列
                mStaggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets equal left and right gaps and a bottom gap twice as large, so the
                // two columns keep even spacing.
                int offset = DisplayUtils.dp2px(getContext(), 5);
                outRect.left = offset;
                outRect.right = offset;
                outRect.bottom = offset * 2;
            }
        });
    }

    @Override
    public void initClickListener() {

    }

    @Override
    public void initData() {
        mPresenter.discoverCategoryList();
    }

    @Override
    public void discoverListResult(PageResult<DiscoverBean> result) {
        // The refresh spinner is stopped for every outcome, including failures.
        binding.srlLayout.setRefreshing(false);
        if (result == null) {
            // A null result counts as failure; only a later page has a load-more in progress to
            // mark as failed, so a failed first page just returns.
            if (page > 1) {
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        if (result.getList() == null || result.getList().isEmpty()) {
            // Only an empty first page clears the list and shows the empty view; an empty later
            // page leaves the loaded items and does not advance page.
            if (result.getPage() == 1) {
                mAdapter.setList(null);
                binding.llNull.tvTitle.setText("暂无动态");
                binding.llNull.llNullLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Advances the local counter, so the next load-more asks for the following page.
            page++;
            binding.llNull.llNullLayout.setVisibility(View.GONE);
            if (result.getPage() == 1) {
                mAdapter.setList(result.getList());
            } else {
                mAdapter.addData(result.getList());
            }
        }
        // Decides from the server's page numbers, not the local counter. Example: page 3 of 3 ends
        // load-more; page 2 of 3 leaves it enabled.
        if (result.getPage() >= result.getTotalPage()) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void discoverCategoryListResult(List<SiteBean.SiteInformation> list) {
        if (list == null || list.isEmpty()) {
            binding.llNull.tvTitle.setText("暂无动态");
            binding.llNull.llNullLayout.setVisibility(View.VISIBLE);
        } else {
            //选中与当前站点一致的分类并请求
            selectOldIndex = 0;
            // The stream is lazy and findFirst stops at the first match, so only the first
            // category with the current site sets categoryId and starts a list request; if none
            // match, no list is requested and nothing is highlighted.
            IntStream.range(0, list.size()).filter(index -> {
                //拿到指定索引位置的对象对索引赋值
                if (list.get(index).getSite() == SpApplication.instance.getSite()) {
                    selectOldIndex = index;
                    categoryId = list.get(selectOldIndex).getId();
                    discoverList();
                    return true;
                } else {
                    return false;
                }
            }).mapToObj(list::get).findFirst().ifPresent(item -> {
                //得到该索引的对象后进行修改
                item.setSelect(true);
            });
            // The list is handed to the adapter after the matched item has been marked selected,
            // so it appears highlighted immediately.
            mTitleAdapter.setList(list);
        }
    }

    @Override
    public void actionCollectResult(String message) {
    }

    @Override
    public void actionThumbUpResult(String message) {
        // A refresh event is posted whether the thumb-up succeeded or not; an empty message is
        // treated as failure and shown as a toast.
        GeneratingEvent event = new GeneratingEvent();
        event.setType(GeneratingEvent.Type.refresh);
        EventBus.getDefault().post(event);
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showLongToast(getMContext(), "点赞失败");
        }
    }

    @Override
    public void discoverFollowsListResult(PageResult<DiscoverFollowsListBean> result) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current category from page 1 only when a refresh was requested while the
        // fragment was away.
        if (isRefresh) {
            page = 1;
            isRefresh = false;
            discoverList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A changed application site triggers a reload even while the fragment is being hidden; a
        // pending refresh only counts when it becomes visible. Reloading categories re-selects the
        // matching one and then requests its posts.
        if ((!hidden && isRefresh) || site != SpApplication.instance.getSite()) {
            site = SpApplication.instance.getSite();
            page = 1;
            isRefresh = false;
            discoverCategoryList();
        }
    }

    private void discoverCategoryList() {
        if (mPresenter != null) {
            mPresenter.discoverCategoryList();
        }
    }

    private void discoverList() {
        if (mPresenter != null) {
            // The first argument is always empty here; categoryId may still be null if no category
            // has been matched or clicked.
            mPresenter.discoverList("", categoryId, size, page);
        }
    }

    /**
     * Marks that the next onResume or un-hide should reload data.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
