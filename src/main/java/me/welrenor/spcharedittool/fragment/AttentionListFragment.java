/*
 * Shows a paged list of posts from followed accounts. Pages are fetched through
 * DiscoverListPresenter, and its callback fills the adapter and drives the load-more footer. Like
 * and collect taps send a request and update the item at once, without waiting for the reply. A
 * successful like posts a refresh event. The parent tab sets isRefresh, which makes this list
 * reload from page 1 the next time it is resumed or un-hidden.
 */
package me.welrenor.spcharedittool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.adapter.AttentionAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.bean.DiscoverFollowsListBean;
import me.welrenor.spcharedittool.bean.SiteBean;
import me.welrenor.spcharedittool.bean.event.GeneratingEvent;
import me.welrenor.spcharedittool.contract.DiscoverListContract;
import me.welrenor.spcharedittool.databinding.FragmentAttentionBinding;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.presenter.DiscoverListPresenter;
import me.welrenor.spcharedittool.ui.DetailDynamicActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * @description : 动态关注页面
 */
public class AttentionListFragment extends BaseViewBindingFragment2<FragmentAttentionBinding> implements DiscoverListContract.View {

    private DiscoverListPresenter mPresenter;

    private AttentionAdapter mAdapter;

    /**
     * Page size sent with every list request.
     */
    private final int size = 20;

    /**
     * Next page to request: it starts at 1, is reset to 1 on any reload, and is incremented only
     * after a non-empty page arrives, so load-more always asks for the page after the last one
     * shown.
     */
    private int page = 1;

    public static AttentionListFragment newInstance() {
        return new AttentionListFragment();
    }

    /**
     * Pending-reload flag set through setRefresh; onResume and onHiddenChanged clear it when they
     * act on it.
     */
    private boolean isRefresh = false;

    @Override
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAttentionBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter only exists once initView has run, so getPresenter returns null before
        // that.
        mPresenter = new DiscoverListPresenter(getMContext(), this);

        mAdapter = new AttentionAdapter(new ArrayList<>());

        binding.rvList.setAdapter(mAdapter);
        // With no item animator, notifyItemChanged after a like or collect toggle redraws the row
        // without the default change animation.
        binding.rvList.setItemAnimator(null);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getMContext()));

        // The load-more footer requests the current value of page, which already points past the
        // last loaded page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> mPresenter.discoverFollowsList(size, page));
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            DiscoverFollowsListBean bean = mAdapter.getItem(position);
            if (bean != null) {
                DetailDynamicActivity.launch(getMContext(), bean.getId());
            }
        });

        mAdapter.addChildClickViewIds(R.id.ll_like);
        mAdapter.addChildClickViewIds(R.id.ll_collect);
        mAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            DiscoverFollowsListBean bean = mAdapter.getItem(position);
            if (bean != null) {
                if (view12.getId() == R.id.ll_like) {
                    // The request carries the new state, and the count is adjusted from the old
                    // flag before the flag flips. For example, with isThumbUp false and thumbUp 5,
                    // the request sends true, the count becomes 6, and then the flag becomes true.
                    // Swapping these lines would move the count the wrong way.
                    mPresenter.actionThumbUp("3", bean.getId(), !bean.isIsThumbUp());
                    bean.setThumbUp(!bean.isIsThumbUp() ? bean.getThumbUp() + 1 : bean.getThumbUp() - 1);
                    bean.setIsThumbUp(!bean.isIsThumbUp());
                    mAdapter.notifyItemChanged(position);

                } else if (view12.getId() == R.id.ll_collect) {
                    // Same optimistic toggle as the like branch, for the collect state and count.
                    mPresenter.actionCollect(bean.getId(), !bean.isIsCollect(), "3");
                    bean.setCollect(!bean.isIsCollect() ? bean.getCollect() + 1 : bean.getCollect() - 1);
                    bean.setIsCollect(!bean.isIsCollect());
                    mAdapter.notifyItemChanged(position);
                } else if (view12.getId() == R.id.banner) {
                    DetailDynamicActivity.launch(getMContext(), bean.getId());
                }
            }
        });
        // Pull-to-refresh restarts from the first page, and the result then replaces the list.
        binding.srlLayout.setOnRefreshListener(() -> {
            page = 1;
            mPresenter.discoverFollowsList(size, page);
        });
    }

    @Override
    public void initClickListener() {
    }

    @Override
    public void initData() {
        mPresenter.discoverFollowsList(size, page);
    }

    @Override
    public void discoverFollowsListResult(@Nullable PageResult<DiscoverFollowsListBean> result) {
        // The refresh spinner is stopped for every outcome, including a failed request.
        binding.srlLayout.setRefreshing(false);
        // A null result is treated as a failed request. The footer shows a failure only once a
        // page has already been loaded (page > 1), and page is left unchanged so a retry asks for
        // the same page.
        if (result == null) {
            if (page > 1) {
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        if (result.getList() == null) {
            // An empty first page clears the list and shows the empty-state view. Empty later
            // pages leave the existing items alone. In both cases page does not advance.
            if (result.getPage() == 1) {
                mAdapter.setList(null);
                binding.llNull.tvTitle.setText("暂无关注");
                binding.llNull.llNullLayout.setVisibility(View.VISIBLE);
            }
        } else if (result.getList().size() == 0) {
            if (result.getPage() == 1) {
                mAdapter.setList(null);
                binding.llNull.tvTitle.setText("暂无关注");
                binding.llNull.llNullLayout.setVisibility(View.VISIBLE);
            }
        } else {
            page++;
            binding.llNull.llNullLayout.setVisibility(View.GONE);

            // Page 1 replaces the adapter contents, and any later page is appended.
            if (result.getPage() == 1) {
                mAdapter.setList(result.getList());
            } else {
                mAdapter.addData(result.getList());
            }
        }
        // Stops load-more when the returned page reaches the total; for example page 3 of 3 ends,
        // while page 2 of 3 lets the footer load again.
        if (result.getPage() >= result.getTotalPage()) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void discoverListResult(@Nullable PageResult<DiscoverBean> result) {
    }

    @Override
    public void discoverCategoryListResult(@NonNull List<SiteBean.SiteInformation> list) {

    }

    /**
     * DiscoverFragment receives this refresh event and flags both of its child lists, so each
     * reloads when next resumed or shown.
     */
    @Override
    public void actionThumbUpResult(@NonNull String type) {
        //点赞状态改变后通知列表刷新
        GeneratingEvent event = new GeneratingEvent();
        event.setType(GeneratingEvent.Type.refresh);
        EventBus.getDefault().post(event);
    }

    @Override
    public void actionCollectResult(@NonNull String type) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes a pending reload on resume; the flag is cleared before the request so it fires
        // once.
        if (isRefresh) {
            page = 1;
            isRefresh = false;
            mPresenter.discoverFollowsList(size, page);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when becoming visible with a pending reload. The null check covers a hide
        // change that arrives before initView has created the presenter.
        if (!hidden) {
            if (isRefresh) {
                if (mPresenter != null) {
                    page = 1;
                    isRefresh = false;
                    mPresenter.discoverFollowsList(size, page);
                }
            }
        }
    }

    /**
     * Only marks the list for reload; no request is sent until onResume or onHiddenChanged runs.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
