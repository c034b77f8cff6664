/*
 * Shows the home feed as a multi-type RecyclerView list of HomeBaseEntityBean items, loaded page
 * by page through HomePresenter, which calls back into the HomeContract.View methods here.
 * initView must run before initData, since it creates the presenter and adapter that the request
 * and its result callback use. getHomeNormalListResult fills or extends the adapter and sets its
 * load-more state. latestResult rewrites the JSON of a single "openmain" or "tab" item and redraws
 * it. A Handler loop gated by isStartTimer re-posts itself every 5 seconds until latestResult or
 * onDestroyView clears that flag.
 */
package me.welrenor.spcharedittool.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.welrenor.spcharedittool.adapter.HomeProviderMultiAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.bean.DiscoverFollowsListBean;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.HomeListBean;
import me.welrenor.spcharedittool.bean.OpenMainBean;
import me.welrenor.spcharedittool.bean.PageRecommendBean;
import me.welrenor.spcharedittool.bean.QueryBean;
import me.welrenor.spcharedittool.bean.SiteBean;
import me.welrenor.spcharedittool.bean.SuspensionButtonBean;
import me.welrenor.spcharedittool.bean.TabBean;
import me.welrenor.spcharedittool.bean.TabItemBean;
import me.welrenor.spcharedittool.contract.HomeContract;
import me.welrenor.spcharedittool.databinding.FragmentHomeBinding;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.presenter.HomePresenter;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.JsonUtils;

public class HomeFragment extends BaseViewBindingFragment2<FragmentHomeBinding> implements HomeContract.View {

    /**
     * Created in initView; its data list is what the position values in the timer message and in
     * latestResult index into.
     */
    private HomeProviderMultiAdapter multiAdapter;
    private HomePresenter mPresenter;

    private static final int MSG = 1;  // 定时器标识
    /**
     * Gates the Handler loop: while false, each delivered message is dropped with no request and
     * no re-post. Cleared by non-preview data in latestResult and by onDestroyView.
     */
    private boolean isStartTimer = false;
    /**
     * Next page to request: reset to 1 by initData and advanced by one after each non-empty
     * result.
     */
    private int page = 1;
    private int size = 20;


    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }
    
    /**
     * Returns null; the presenter this screen uses is kept in mPresenter, created in initView.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initViewBinding(LayoutInflater inflater,
                                @Nullable ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Needs the fragment's context, so it is built here rather than in a field initializer,
        // and initData relies on it already existing.
        mPresenter = new HomePresenter(getMContext(), this);

        multiAdapter = new HomeProviderMultiAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rvList.setLayoutManager(linearLayoutManager);
        binding.rvList.setAdapter(multiAdapter);

        // Forces one full redraw of whatever the adapter holds, 500 ms after setup.
        binding.rvList.postDelayed(() -> {
            multiAdapter.notifyDataSetChanged();
        }, 500);
    }

    @Override
    public void initData() {
        // Always restarts from page 1, so a repeated call reloads the feed from the first page.
        page = 1;
        mPresenter.getHomeNormalList(page, size);
    }

    @Override
    public void initClickListener() {

    }

    /**
     * Adds one horizontal RecyclerView to llTopLayout for each inner list in floatHead, stacked in
     * order; does nothing when getContext() returns null.
     */
    private void initTopRV(List<List<SuspensionButtonBean>> floatHead) {
        if (getContext() != null) {

            for (List<SuspensionButtonBean> item : floatHead) {
                RecyclerView rv = new RecyclerView(getContext());
                rv.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect,
                                               @NonNull View view,
                                               @NonNull RecyclerView parent,
                                               @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // The layout position picks out the first item in the row so only it gets
                        // the leading inset.
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                        int viewLayoutPosition = lp.getViewLayoutPosition();

                        // For a row of three buttons: left 10 dp on the first only, right and top
                        // 10 dp on each, so every gap is 10 dp and both ends of the row are
                        // padded.
                        int dp = DisplayUtils.dp2px(getContext(), 10);
                        if (viewLayoutPosition == 0) {
                            outRect.left = dp;
                        }
                        outRect.right = dp;
                        outRect.top = dp;
                    }
                });
                rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,
                        false));
                binding.llTopLayout.addView(rv);
            }
        }
    }

    /**
     * Same as initTopRV but for floatTail, adding its rows to llBottomLayout.
     */
    private void initBottomRV(List<List<SuspensionButtonBean>> floatTail) {
        if (getContext() != null) {

            for (List<SuspensionButtonBean> item : floatTail) {
                RecyclerView rv = new RecyclerView(getContext());
                rv.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect,
                                               @NonNull View view,
                                               @NonNull RecyclerView parent,
                                               @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                        int viewLayoutPosition = lp.getViewLayoutPosition();

                        // Same insets as the top rows: 10 dp before the first item, after every
                        // item, and above the row.
                        int dp = DisplayUtils.dp2px(getContext(), 10);
                        if (viewLayoutPosition == 0) {
                            outRect.left = dp;
                        }
                        outRect.right = dp;
                        outRect.top = dp;
                    }
                });
                rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,
                        false));
                binding.llBottomLayout.addView(rv);
            }
        }
    }

    /**
     * Each message is acted on only while isStartTimer is true; otherwise the loop stops here.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {  // 处理具体的逻辑
            // Returning without re-posting is what ends the loop; onDestroyView depends on this.
            if (!isStartTimer) {
                return false;
            }
            // The message is expected to carry a map with "site" and "position" keys; position
            // indexes multiAdapter's data so latestResult can update that item.
            Map<String, Integer> hashMap = (Map<String, Integer>) msg.obj;
            if (hashMap != null) {
                int site = hashMap.get("site");
                int position = hashMap.get("position");
                mPresenter.latest(site, position);
            }
            handler.sendMessageDelayed(handler.obtainMessage(MSG), 5000); // 给主线程发送消息
            return false;
        }
    });

    @Override
    public void getHomeNormalListResult(PageResult<HomeListBean> bean) {
        // Closes the loading dialog before any checks, so it closes even for a null or empty
        // result.
        hideLoadingDialog();
        if (bean != null) {
            // A null or empty list leaves the adapter, the page counter and the load-more state
            // unchanged.
            if (bean.getList() != null && bean.getList().size() != 0) {

                List<List<SuspensionButtonBean>> floatHead = bean.getFloatHead();
                List<List<SuspensionButtonBean>> floatTail = bean.getFloatTail();

                // Advanced only when items arrived, so the next load asks for the following page.
                page++;
                List<HomeBaseEntityBean> dataBeans = new ArrayList<>();
                for (HomeListBean item : bean.getList()) {
                    // Rows without an entity bean are skipped, so adapter positions can differ
                    // from indexes in the response list.
                    if (item.getEntityBean() != null) {
                        dataBeans.add(item.getEntityBean());
                    }
                }

                // The server-reported page decides replace versus append: page 1 replaces the
                // whole list, later pages are added to its end.
                if (bean.getPage() == 1) {
                    multiAdapter.setList(dataBeans);
                } else {
                    multiAdapter.addData(dataBeans);
                }
                // For example, page 3 of totalPage 3 calls loadMoreEnd so no further load is
                // offered; page 2 of 3 calls loadMoreComplete and leaves it open.
                if (bean.getPage() >= bean.getTotalPage()) {
                    multiAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    multiAdapter.getLoadMoreModule().loadMoreComplete();
                }

            }
        }
    }

    @Override
    public void actionCollectResult(String result) {

    }

    @Override
    public void actionThumbUpResult(String result) {

    }

    @Override
    public void pageRecommendResult(PageRecommendBean recommendBean) {

    }


    @Override
    public void settingDeviceStatisticsResult(String result) {

    }

    @Override
    public void noticeQueryResult(List<QueryBean> result) {

    }

    @Override
    public void pageSiteResult(SiteBean bean) {

    }

    @Override
    public void latestResult(SiteBean.OpenMainBean bean, int position) {

    }

    /**
     * position is an index into multiAdapter's data, the same one the timer message carried to the
     * latest request.
     */
    @Override
    public void latestResult(OpenMainBean bean, int position) {
        HomeBaseEntityBean baseEntityBean = multiAdapter.getData().get(position);
        String type = baseEntityBean.getType();
        // Preview data leaves the item and the timer untouched; live data stops the timer and
        // replaces the item's JSON with the serialized bean.
        if ("openmain".equals(type)) {
            if (!bean.isPreview()) {  // 网络数据
                isStartTimer = false;
                multiAdapter.getData().get(position).setJson(JsonUtils.toJson(bean));
                multiAdapter.notifyItemChanged(position);
            }
        } else if ("tab".equals(type)) {
            // The tab item is stored as a JSON string, so it is parsed, patched and written back
            // as a whole.
            TabBean tabBean = JsonUtils.fromJson(baseEntityBean.getJson(), TabBean.class);
            List<TabItemBean> node = tabBean.getNode();
            // Only the first node whose site equals the bean's site is considered; with no match,
            // tabBean is left unchanged.
            for (TabItemBean item : node) {
                if (bean.getSite() == item.getSite()) {
                    if (!bean.isPreview()) {  // 网络数据
                        isStartTimer = false;
                        item.setContent(bean);
                    }
                    break;
                }
            }
            // Also runs when the timer was already off before this call, re-serializing tabBean
            // even if nothing in it changed.
            if (!isStartTimer) {
                multiAdapter.getData().get(position).setJson(JsonUtils.toJson(tabBean));
            }
        }
        // The row is redrawn only once the timer is off, so preview results that arrive while it
        // runs do not refresh the item.
        if (!isStartTimer) {
            multiAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Because the flag is cleared first, the handler drops this message and any delayed ones
        // still queued without re-posting, which ends the loop.
        if (handler != null) {
            isStartTimer = false;
            handler.sendMessage(handler.obtainMessage());
        }
    }


    @Override
    public void discoverCategoryListResult(List<SiteBean.SiteInformation> bean) {

    }

    @Override
    public void discoverListResult(PageResult<DiscoverBean> result) {

    }

    @Override
    public void discoverFollowsListResult(PageResult<DiscoverFollowsListBean> result) {

    }
}
