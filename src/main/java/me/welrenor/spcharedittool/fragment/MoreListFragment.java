/*
 * Shows a paged list of MoreListBean entries from MoreListPresenter, 50 per request, with swipe
 * refresh, load-more, and a tap that opens an item's http URL in another app. The page field holds
 * the next page to request: refresh and the setRefresh(true) path reset it to 1, and each
 * non-empty result advances it. moreListResult handles the result of every request: it stops the
 * refresh spinner, replaces or appends rows, shows the empty placeholder and sets the load-more
 * state. initView must run before initData, since it creates the presenter and adapter.
 */
package me.welrenor.spcharedittool.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.welrenor.spcharedittool.adapter.MoreListAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.bean.MoreListBean;
import me.welrenor.spcharedittool.contract.MoreListContract;
import me.welrenor.spcharedittool.databinding.FragmentMoreListBinding;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.presenter.MoreListPresenter;
import me.welrenor.spcharedittool.util.DisplayUtils;

public class MoreListFragment extends BaseViewBindingFragment2<FragmentMoreListBinding> implements MoreListContract.View {

    private MoreListAdapter mAdapter;
    private MoreListPresenter mPresenter;
    private final int size = 50; // 每页显示的条数
    private int page = 1;
    private boolean isRefresh = false; // 返回刷新数据


    public static MoreListFragment newInstance() {
        return new MoreListFragment();
    }

    
    @Override
    public BasePresenter getPresenter() {
        // Null until initView creates the presenter.
        return mPresenter;
    }

    @Override
    public void initViewBinding(LayoutInflater inflater,
                                @Nullable ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        binding = FragmentMoreListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        mPresenter = new MoreListPresenter(this);

        mAdapter = new MoreListAdapter(new ArrayList<>());
        // Requests page, which after a successful result already holds the following page number.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPresenter.moreList(size, page);
        });

        // Pull to refresh reloads from page 1; moreListResult replaces the list rather than
        // appending when the reported page is 1.
        binding.srlLayout.setOnRefreshListener(() -> {
            page = 1;
            mPresenter.moreList(size, page);
        });
        binding.rvList.setAdapter(mAdapter);
        // Load-more fires once scrolling comes within 12 items of the end, before the last row is
        // reached.
        mAdapter.getLoadMoreModule().setPreLoadNumber(12);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only URLs starting with "http" (which includes https) are opened, through
            // ACTION_VIEW; empty or other URLs do nothing.
            if (!TextUtils.isEmpty(mAdapter.getData().get(position).getUrl())) {
                if (mAdapter.getData().get(position).getUrl().startsWith("http")) {
                    Uri uri = Uri.parse(mAdapter.getData().get(position).getUrl());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }
        });

        // 禁用 Item 动画
        binding.rvList.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 20 dp on the left, right and bottom, and only the first gets 20
                // dp on top, so neighbouring items are 20 dp apart rather than 40.
                int padding = DisplayUtils.dp2px(getContext(), 20);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int viewLayoutPosition = lp.getViewLayoutPosition();

                if (viewLayoutPosition == 0) {
                    outRect.top = padding;
                }
                outRect.left = padding;
                outRect.right = padding;
                outRect.bottom = padding;
            }
        });

    }

    @Override
    public void initData() {
        mPresenter.moreList(size, page);
    }

    @Override
    public void initClickListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 once after setRefresh(true); clearing the flag keeps later resumes from
        // reloading again.
        if (isRefresh) {
            page = 1;
            isRefresh = false;
            mPresenter.moreList(size, page);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide switches do not trigger onResume, so the same one-time page 1 reload is
        // done here as well.
        if (!hidden) {
            if (isRefresh) {
                page = 1;
                isRefresh = false;
                mPresenter.moreList(size, page);
            }
        }
    }

    /**
     * Marks the list to be reloaded from page 1 the next time the fragment is resumed or shown
     * again.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public void moreListResult(PageResult<MoreListBean> bean) {
        binding.srlLayout.setRefreshing(false);
        // A null result on a later page marks load-more as failed so it can be retried; on the
        // first page it shows the empty placeholder and leaves the load-more state as it is.
        if (bean == null) {
            if (page > 1) {
                mAdapter.getLoadMoreModule().loadMoreFail();
                return;
            }
            binding.llNull.tvTitle.setText("暂无数据");
            binding.llNull.llNullLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (bean.getList() != null && bean.getList().size() != 0) {
            // Advanced only when rows arrived, so a failed or empty load asks for the same page
            // again.
            page++;
            binding.llNull.llNullLayout.setVisibility(View.GONE);
            if (bean.getPage() == 1) {
                mAdapter.setList(bean.getList());
            } else {
                mAdapter.addData(bean.getList());
            }
        } else {
            // An empty later page keeps the rows already shown; only an empty first page shows the
            // placeholder.
            if (bean.getPage() == 1) {
                binding.llNull.tvTitle.setText("暂无数据");
                binding.llNull.llNullLayout.setVisibility(View.VISIBLE);
            }
        }
        // For example, page 2 of totalPage 2 calls loadMoreEnd; page 1 of 2 calls loadMoreComplete
        // so the next page can still load.
        if (bean.getPage() >= bean.getTotalPage()) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
