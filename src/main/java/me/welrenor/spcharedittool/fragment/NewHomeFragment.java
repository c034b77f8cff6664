/*
 * Builds a home screen for several "sites". Each site has a latest-draw panel with a live
 * countdown, banners, a menu grid, ads, a recommendation block and a paged two-column feed of
 * discover posts. The presenter loads data and answers through the HomeContract.View callbacks,
 * which rebuild views inside headBinding, and headBinding is shown as the feed's header. Three
 * site selectors (the title strip, the tab grid with its floating copy, and a row of TextView
 * tabs) are kept index-aligned with siteList and openList. Each site switch updates site,
 * categoryId, page and the app-wide site, then reloads the feed, recommendations and latest draw.
 * A self-reposting Handler ticks once a second: it advances the countdown, or in preview mode
 * pulls draw results cached from IM broadcasts in mapKeyBean or from the presenter.
 */
package me.welrenor.spcharedittool.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.adapter.AdAdapter;
import me.welrenor.spcharedittool.adapter.DiscoverItemAdapter;
import me.welrenor.spcharedittool.adapter.DiscoverTitleAdapter;
import me.welrenor.spcharedittool.adapter.HomeTabAdapter;
import me.welrenor.spcharedittool.adapter.MenusAdapter;
import me.welrenor.spcharedittool.adapter.WholeNetworkClassificationAdapter;
import me.welrenor.spcharedittool.adapter.WholeNetworkClassificationTabAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.bean.DiscoverFollowsListBean;
import me.welrenor.spcharedittool.bean.HomeListBean;
import me.welrenor.spcharedittool.bean.NeedfulBean;
import me.welrenor.spcharedittool.bean.NoticeBean;
import me.welrenor.spcharedittool.bean.OpenMainBean;
import me.welrenor.spcharedittool.bean.PageRecommendBean;
import me.welrenor.spcharedittool.bean.QueryBean;
import me.welrenor.spcharedittool.bean.SiteBean;
import me.welrenor.spcharedittool.bean.WholeNetworkBean;
import me.welrenor.spcharedittool.bean.event.GeneratingEvent;
import me.welrenor.spcharedittool.contract.HomeContract;
import me.welrenor.spcharedittool.databinding.FragmentNewHomeBinding;
import me.welrenor.spcharedittool.databinding.ItemHouseTopBinding;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.im.IMSClientBootstrap;
import me.welrenor.spcharedittool.im.bean.AppMessage;
import me.welrenor.spcharedittool.im.event.CEventCenter;
import me.welrenor.spcharedittool.im.event.I_CEventListener;
import me.welrenor.spcharedittool.presenter.HomePresenter;
import me.welrenor.spcharedittool.protoBean.EnumAuthAction;
import me.welrenor.spcharedittool.protoBean.EnumLogin;
import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.protoBean.IMAuthAction;
import me.welrenor.spcharedittool.protoBean.IMAuthActionLogin;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;
import me.welrenor.spcharedittool.protoBean.IMLoginReq;
import me.welrenor.spcharedittool.ui.DetailDynamicActivity;
import me.welrenor.spcharedittool.ui.LoginActivity;
import me.welrenor.spcharedittool.ui.MessageListActivity;
import me.welrenor.spcharedittool.ui.TrendListActivity;
import me.welrenor.spcharedittool.ui.VideoPlayerListActivity;
import me.welrenor.spcharedittool.ui.dialog.AdImageDialog;
import me.welrenor.spcharedittool.ui.dialog.AdTextDialog;
import me.welrenor.spcharedittool.ui.dialog.MenuDialog;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.EventUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;
import me.welrenor.spcharedittool.util.GridItemDividerDecoration2;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.util.KeyUtils;
import me.welrenor.spcharedittool.util.LoginUtilsKt;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.util.ShadowDrawable;
import me.welrenor.spcharedittool.util.TimeUtils;
import me.welrenor.spcharedittool.util.ToastUtils;
import me.welrenor.spcharedittool.util.TrendListViewUtils;
import me.welrenor.spcharedittool.util.UsersCache;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter callbacks and IM broadcast events arrive through the two interfaces, and the lifecycle
 * hooks below drive the order: initViewBinding, initView, initData, initClickListener.
 */
public class NewHomeFragment extends BaseViewBindingFragment2<FragmentNewHomeBinding> implements HomeContract.View, I_CEventListener {
    public static NewHomeFragment newInstance() {
        // Holds no arguments; all state is loaded after the view is created.
        return new NewHomeFragment();
    }

    /**
     * Created in initView and used by almost every handler, so nothing here may call it before
     * initView has run.
     */
    private HomePresenter mPresenter;

    @Override
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding's root is the fragment view; the header below is inflated separately because
        // it is attached later as a RecyclerView header.
        binding = FragmentNewHomeBinding.inflate(inflater, container, false);
        // Inflated with no parent; initDiscoverAdapterView hands its root to the feed adapter as a
        // header view, so every header widget scrolls with the feed.
        headBinding = ItemHouseTopBinding.inflate(getLayoutInflater());
    }

    /**
     * Horizontal site strip inside the header; its positions must match siteList and
     * homeTabAdapter, because clicks in one selector update the other by the same index.
     */
    private DiscoverTitleAdapter mTitleAdapter;
    private DiscoverItemAdapter discoverItemAdapter;
    private ItemHouseTopBinding headBinding;
    /**
     * allMenus holds every site's menus as loaded; siteMenus is the subset for the current site,
     * and it is recomputed whenever the site changes.
     */
    private List<SiteBean.MenusDTO> allMenus, siteMenus;
    /**
     * allPlanA mirrors the last recommendation response; sitePlanA is filtered to the current site
     * and is the list object the classification tab adapter wraps.
     */
    private List<WholeNetworkBean.PlanA> allPlanA, sitePlanA;

    /**
     * Local copy of the server clock, advanced by one on each handler tick. Differences with
     * openTime are multiplied by 1000 before formatting, so both are handled as seconds.
     */
    private long serverTimestamp = 0;
    /**
     * Gate for the one-second handler chain; when false the next tick returns without reposting,
     * which ends the chain.
     */
    private boolean isStartTimer = false;
    /**
     * Next draw time for the current site, set from the draw bean in initOpenMain and openMain.
     */
    private volatile long openTime = 0;
    /**
     * Current site number, mirrored into SpApplication on every switch so that other screens see
     * the same site.
     */
    private int site = 1;
    /**
     * Taken from the latest draw bean; it picks which branch the handler tick runs.
     */
    private boolean isPreview = false;
    /**
     * Latest draw per site from IM broadcasts, keyed by the site number as a string (for example
     * "2"); getImLatest reads it on handler ticks.
     */
    private final Map<String, SiteBean.OpenMainBean> mapKeyBean = new HashMap<>();
    /**
     * Event names registered with CEventCenter in initData and unregistered in onDestroy; only
     * these reach onCEvent.
     */
    private final String[] EVENTS = {
            "chat_system_message"
    };

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The lists are created before any view setup because the adapters and callbacks built
        // next hold or read them.
        mPresenter = new HomePresenter(getMContext(), this);
        allMenus = new ArrayList<>();
        siteMenus = new ArrayList<>();
        allPlanA = new ArrayList<>();
        sitePlanA = new ArrayList<>();
        siteList = new ArrayList<>();
        // Needs binding.ivChat, so it can only run after initViewBinding.
        initDialog();
        binding.clDesk.setBackgroundColor(getResources().getColor(R.color.theme_color, null));
        TrendListViewUtils.INSTANCE.init(getActivity());
        // The login button shows the log-out icon whenever a non-empty token is stored, and the
        // login icon otherwise.
        binding.tvLogin.setImageResource(!TextUtils.isEmpty(SPUtil.newInstance(getActivity()).getString("token", "")) ? R.mipmap.write_off : R.mipmap.icon_login);
        // The keyboard search action filters the menu grid; returning true consumes the action,
        // and any other action id falls through to default handling.
        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // getText can be null on an EditText, so an empty query is used in that case and
                // the full menu list is restored.
                if (binding.etInput.getText() != null) {
                    searchModule(binding.etInput.getText().toString());
                } else {
                    searchModule("");
                }
                return true;
            } else {
                return false;
            }
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a fully cleared field resets the menu filter; partial edits wait for the
                // search action or the search button.
                if (s.length() == 0) {
                    searchModule("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //初始化头部视图
        initHeadView();
        // Runs after initHeadView so that headBinding's views are configured before they are
        // attached as the feed header.
        initDiscoverAdapterView();
    }

    private void initHeadView() {
        // Horizontal strip of site titles; its items are set in pageSiteResult from siteList.
        headBinding.rvTitle.setLayoutManager(new LinearLayoutManager(getMContext(), RecyclerView.HORIZONTAL, false));
        mTitleAdapter = new DiscoverTitleAdapter(new ArrayList<>());
        // Selecting a title moves the highlight in this strip, mirrors it into homeTabAdapter at
        // the same index, switches the site and reloads everything for it. homeTabAdapter must
        // already exist, which pageSiteResult guarantees by calling initTabView after filling this
        // list.
        mTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            SiteBean.SiteInformation siteInformation = mTitleAdapter.getData().get(position);
            // selectOldIndex tracks this strip's previous selection; oldSelectPosition tracks the
            // tab grid's. Both are set to the same position so the two selectors stay in step.
            SiteBean.SiteInformation oldSiteInformation = mTitleAdapter.getData().get(selectOldIndex);
            siteInformation.setSelect(true);
            oldSiteInformation.setSelect(false);
            mTitleAdapter.notifyItemChanged(position);
            mTitleAdapter.notifyItemChanged(selectOldIndex);
            selectOldIndex = position;
            categoryId = siteInformation.getId();
            SiteBean.SiteInformation siteInformation2 = homeTabAdapter.getItem(position);
            SiteBean.SiteInformation siteInformation3 = homeTabAdapter.getItem(oldSelectPosition);
            siteInformation2.setSelect(true);
            siteInformation3.setSelect(false);
            homeTabAdapter.notifyItemChanged(position);
            homeTabAdapter.notifyItemChanged(oldSelectPosition);
            oldSelectPosition = position;
            // Resetting to page 1 makes discoverListResult replace the feed instead of appending
            // to it.
            page = 1;
            // The new site is read from the tab adapter's item, which is the same siteList entry
            // as the title item at this index.
            site = siteInformation2.getSite();
            SpApplication.instance.setSite(site);
            discoverList();
            mPresenter.pageRecommend(site);
            // findFirst short-circuits the lazy stream, so the filter's side effects run only for
            // the first openList entry of the new site. The tab highlighted is llTabLayout's child
            // at the clicked position, so that row must be in siteList order. Example: clicking
            // position 2 whose site is 7 finds the first openList bean with site 7, colours tab 2,
            // un-colours oldTabViw and redraws the panel with that bean.
            mPresenter.latest(site, true);

            IntStream.range(0, openList.size()).filter(location -> {
                if (openList.get(location).getSite() == siteInformation2.getSite()) {
                    TextView textView = (TextView) headBinding.llTabLayout.getChildAt(position);
                    if (oldTabViw != null) {
                        oldTabViw.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_a5d4a1_10_top_rl_r15));
                    }
                    textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_69c261_top_rl_r15));
                    oldTabViw = textView;
                    return true;
                }
                return false;
            }).mapToObj(openList::get).findFirst().ifPresent(this::openMain);
        });
        headBinding.rvTitle.setAdapter(mTitleAdapter);
    }

    private boolean isHidden = true;
    private boolean isFirstIn = true;

    /**
     * Switches only between VISIBLE and INVISIBLE; if the floating tab row is GONE, neither branch
     * matches and it stays GONE.
     */
    private void isSHowTopTabView(boolean isShow) {
        if (binding.llTopTap.getVisibility() == View.VISIBLE && !isShow) {
            binding.llTopTap.setVisibility(View.INVISIBLE);
        } else if (binding.llTopTap.getVisibility() == View.INVISIBLE && isShow) {
            binding.llTopTap.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化悬浮顶部菜单
     */
    private void initTopTabView(int size) {
        if (size == 0) {
            return;
        }
        // It reuses homeTabAdapter, so it depends on initTabView having created that adapter
        // first. The span count equals the number of sites, so all tabs fit one row, and the count
        // is fixed on first setup; later calls only replace the list.
        if (binding.rvTabList.getAdapter() == null) {
            GridLayoutManager tabManager = new GridLayoutManager(getContext(), size);
            binding.rvTabList.setLayoutManager(tabManager);
            binding.rvTabList.setAdapter(homeTabAdapter);
        } else {
            homeTabAdapter.setList(siteList);
        }
    }

    /**
     * what-code of the countdown tick message; initOpenMain removes pending messages with this
     * code before starting a new chain.
     */
    private static final int MSG = 1;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * fragment; every tick reads and writes fragment fields without locking.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // A stopped timer returns here without reposting, so onDestroyView ends the chain by
            // clearing isStartTimer.
            if (!isStartTimer) {
                return false;
            }
            // Preview mode polls instead of counting down. When the IM connection is active, every
            // tick resets the counter and takes the cached broadcast bean. When it is not, the
            // presenter is asked only every 30th tick: with IM down, ticks 1 to 29 do nothing, and
            // tick 30 fetches and resets to 0.
            if (isPreview) {
                putHttpTime++;
                if (IMSClientBootstrap.getInstance().isActive()) {
                    putHttpTime = 0;
                    getImLatest(site);
                } else {
                    if (putHttpTime == 30) {
                        putHttpTime = 0;
                        mPresenter.latest(site, false);
                    }
                }
            } else {
                // Countdown mode: the local server clock advances one second per tick. Example:
                // openTime 1000 and serverTimestamp 989 give 11 after this tick, shown as the
                // countdown for 11000 ms.
                serverTimestamp++;
                long time = openTime - serverTimestamp;
                if (time > 0) {
                    String countdown = TimeUtils.countdown(time * 1000);
                    binding.tvTime.setText("开奖倒计时: " + countdown);
                } else if (time == 0) {
                    if (IMSClientBootstrap.getInstance().isActive()) {
                        getImLatest(site);
                    } else {
                        mPresenter.latest(site, false);
                    }
                }
            }
            // Reposts itself one second later, so the chain runs as long as isStartTimer stays
            // true. Each started chain adds one pending message, which is why initOpenMain clears
            // MSG messages before starting another.
            handler.sendMessageDelayed(handler.obtainMessage(MSG), 1000);
            return false;
        }
    });


    /**
     * Manages the header's tab grid: it is hidden when there are no sites, and its adapter is
     * created once around siteList. Later calls only hand the same list back, and the span count
     * stays at the first size.
     */
    private void initTabView(int size) {
        if (size == 0) {
            if (headBinding.rvTab.getVisibility() == View.VISIBLE)
                headBinding.rvTab.setVisibility(View.GONE);
        } else {
            if (headBinding.rvTab.getVisibility() == View.GONE) {
                headBinding.rvTab.setVisibility(View.VISIBLE);
            }
            if (headBinding.rvTab.getAdapter() == null) {
                GridLayoutManager tabManager = new GridLayoutManager(getContext(), size);
                // Built on siteList itself, so pageSiteResult's clear and addAll on siteList
                // change what this adapter shows.
                homeTabAdapter = new HomeTabAdapter(siteList);
                homeTabAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Re-clicking the current tab does nothing; any other position moves both
                    // selectors, switches the site and reloads feed, recommendations and the
                    // latest draw.
                    if (position != oldSelectPosition) {
                        SiteBean.SiteInformation siteInformation = homeTabAdapter.getItem(position);
                        SiteBean.SiteInformation item = homeTabAdapter.getItem(oldSelectPosition);
                        siteInformation.setSelect(true);
                        item.setSelect(false);
                        homeTabAdapter.notifyItemChanged(position);
                        homeTabAdapter.notifyItemChanged(oldSelectPosition);
                        oldSelectPosition = position;
                        // The title strip is updated at the same index, so its data must be the
                        // same siteList order as this adapter.
                        SiteBean.SiteInformation go = mTitleAdapter.getData().get(position);
                        SiteBean.SiteInformation stop = mTitleAdapter.getData().get(selectOldIndex);
                        go.setSelect(true);
                        stop.setSelect(false);
                        mTitleAdapter.notifyItemChanged(position);
                        mTitleAdapter.notifyItemChanged(selectOldIndex);
                        selectOldIndex = position;
                        categoryId = go.getId();
                        page = 1;
                        site = siteInformation.getSite();
                        SpApplication.instance.setSite(site);
                        discoverList();
                        mPresenter.pageRecommend(site);
                        mPresenter.latest(site, true);
                        // Same lookup as the title strip: the first openList bean for the new site
                        // is drawn, and llTabLayout's child at the clicked position is
                        // highlighted.
                        IntStream.range(0, openList.size()).filter(location -> {
                            if (openList.get(location).getSite() == siteInformation.getSite()) {
                                TextView textView = (TextView) headBinding.llTabLayout.getChildAt(position);
                                if (oldTabViw != null) {
                                    oldTabViw.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_a5d4a1_10_top_rl_r15));
                                }
                                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_69c261_top_rl_r15));
                                oldTabViw = textView;
                                return true;
                            }
                            return false;
                        }).mapToObj(openList::get).findFirst().ifPresent(this::openMain);
                    }

                });
                headBinding.rvTab.setLayoutManager(tabManager);
                headBinding.rvTab.setAdapter(homeTabAdapter);
            } else {
                homeTabAdapter.setList(siteList);
            }
        }
    }

    @Override
    public void initData() {
        // Registered before any load so that OpenMain broadcasts arriving during the first load
        // are cached.
        CEventCenter.registerEventListener(this, EVENTS);
        // pageSiteResult then fills siteList, openList and the header, and starts the first feed
        // page.
        mPresenter.pageSite();
        // Device statistics are sent only while no id is saved. The fresh UUID is kept in uuid and
        // saved by settingDeviceStatisticsResult once the request succeeds, so a failed send is
        // retried on the next launch.
        if (TextUtils.isEmpty(SPUtil.newInstance(getMContext()).getString("setting_uu_id"))) {
            uuid = UUID.randomUUID().toString();
            mPresenter.settingDeviceStatistics(uuid);
        }
    }

    private String uuid;
    /**
     * Index of the selected entry in mTitleAdapter; it is kept equal to oldSelectPosition by every
     * site switch.
     */
    private int selectOldIndex = 0;

    private void initDiscoverAdapterView() {
        discoverItemAdapter = new DiscoverItemAdapter(new ArrayList<>());
        discoverItemAdapter.setPadding(15);
        // With the header attached, adapter positions are shifted by getHeaderLayoutCount, while
        // getData indexes are not.
        discoverItemAdapter.addHeaderView(headBinding.getRoot());
        discoverItemAdapter.addChildClickViewIds(R.id.ll_like);
        // Load-more calls discoverList with the page that discoverListResult already advanced, so
        // the next page is fetched.
        discoverItemAdapter.getLoadMoreModule().setOnLoadMoreListener(this::discoverList);
        binding.rvList.setAdapter(discoverItemAdapter);
        discoverItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DiscoverBean item = discoverItemAdapter.getData().get(position);
            // Like clicks are ignored for logged-out users; no login prompt is shown here.
            if (LoginUtilsKt.isLogin(getMContext())) {
                if (view.getId() == R.id.ll_like) {
                    // The toggle is sent with the type code "3" and the new liked state. The row
                    // is then updated before the server answers: for a post with 5 likes not yet
                    // liked, the request carries true, and the item becomes 6 likes and liked.
                    mPresenter.actionThumbUp("3", item.getId(), !item.isIsThumbUp());
                    item.setThumbUp(!item.isIsThumbUp() ? item.getThumbUp() + 1 : item.getThumbUp() - 1);
                    item.setIsThumbUp(!item.isIsThumbUp());
                    // getData positions exclude the header, so the header count is added to reach
                    // the row's real adapter position.
                    discoverItemAdapter.notifyItemChanged(position + discoverItemAdapter.getHeaderLayoutCount());
                }
            }
        });
        // Load-more is triggered when 30 items remain below the visible area, so the next page of
        // 40 usually arrives before the user reaches the end.
        discoverItemAdapter.getLoadMoreModule().setPreLoadNumber(30);
        discoverItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            DiscoverBean discoverBean = discoverItemAdapter.getData().get(position);
            DetailDynamicActivity.launch(getContext(), discoverBean.getId());
        });
        // With no item animator, rows rebound after a like or a page load are redrawn in place
        // without change animations.
        binding.rvList.setItemAnimator(null);

        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the staggered manager from moving items between columns to fill
        // gaps after layout changes.
        mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.rvList.setLayoutManager(mStaggeredGridLayoutManager);

        // Adapter position 0 is the header and gets no side insets. Other items get a left inset,
        // and the last column also gets a right one: with 2 columns and 14 dp spacing, column 0
        // gets left 14 and right 0, column 1 gets left 14 and right 14, and every item gets 14 dp
        // below it.
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //设置item边距
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                //获取item所在列数
                int spanIndex = layoutParams.getSpanIndex();

                int space = DisplayUtils.dp2px(getContext(), 14);//默认边距
                //获取列数
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
                int spanCount = layoutManager.getSpanCount();
                if (childAdapterPosition == 0) {
                    outRect.left = 0;
                    outRect.right = 0;
                } else {
                    outRect.left = space;
                    if (spanIndex == 0) {
                        //第一列，只设置左边边距
                        outRect.right = 0;
                    } else if (spanIndex == spanCount - 1) {
                        //最后一列，左右都设置边距
                        outRect.right = space;
                    } else {
                        outRect.right = 0;
                    }
                }
                //每个item设置底部边距
                outRect.bottom = space;
            }
        });
        // The floating tab row appears once the header's tab grid, offset by 155 dp, reaches the
        // list's top. Example at 3x density: 155 dp is 465 px, so a tab grid at window y 760 gives
        // 295, which is shown when the list top is at or below 295 px.
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int[] location = new int[2];
                headBinding.rvTab.getLocationInWindow(location);
                int i = location[1];
                int topTab = i - DisplayUtils.dp2px(getContext(), 155);
                int recyclerViewTop = recyclerView.getTop();
                isSHowTopTabView(topTab <= recyclerViewTop);
            }
        });
    }

    @Override
    public void initClickListener() {
        // Tapping the scrolling notice opens the message list.
        headBinding.mv.setOnClickListener(v -> MessageListActivity.launch(getContext()));

        // The share button only reports the IM connection state as a "1" or "0" toast.
        binding.tvShare.setOnClickListener(v -> ToastUtils.showShortToast(getMContext(),
                IMSClientBootstrap.getInstance().isActive() ? "1" : "0"));

        //开奖视频
        headBinding.openMain.tvOpenVideo.setOnClickListener(v -> {
            // The site number is passed as a string so the video list opens for the current site.
            VideoPlayerListActivity.launch(getMContext(), String.valueOf(site));
        });

        // Pull-to-refresh reloads sites, restarts the feed at page 1 and reloads recommendations;
        // pageSiteResult turns the refresh indicator off.
        binding.srlLayout.setOnRefreshListener(() -> {
            mPresenter.pageSite();
            page = 1;
            discoverList();
            mPresenter.pageRecommend(site);
        });
        // The chat icon is hidden while the popup is open; the MenuDialog callback set in
        // initDialog shows it again.
        binding.ivChat.setOnClickListener(v -> {
            popupView.show();
            binding.ivChat.setVisibility(View.INVISIBLE);
        });

        // Without a token this opens the login screen. With a token it logs out: it clears the
        // stored token and user info, empties the user cache, resets the icon and sends an IM
        // login request.
        binding.tvLogin.setOnClickListener(v -> {
            if (TextUtils.isEmpty(SPUtil.newInstance(getActivity()).getString("token", ""))) {
                startActivity(new Intent(getMContext(), LoginActivity.class));
            } else {
                SPUtil.newInstance(getActivity()).putString("token", "");
                SPUtil.newInstance(getActivity()).putString("userinfo", "");
                UsersCache.getInstance().clearInfo();
                binding.tvLogin.setImageResource(R.mipmap.icon_login);
                // Uses the cached user's chat id and username if the cache still returns a user
                // bean after clearInfo, and user id 0 otherwise.
                IMLoginReq build = UsersCache.getInstance().getUserInfoBean() != null ?
                        IMLoginReq.newBuilder()
                                .setUserId(UsersCache.getInstance().getUserInfoBean().getChatId())
                                .setAccount(UsersCache.getInstance().getUserInfoBean().getUsername())
                                .build() :
                        IMLoginReq.newBuilder().setUserId(0).build();
                // The request is nested from the inside out: login request, login action of
                // request type, auth action of login type, then a business message of auth-action
                // type that the IM client sends.
                IMAuthActionLogin build1 = IMAuthActionLogin.newBuilder()
                        .setType(EnumLogin.LoginTypeRequest)
                        .setLoginReq(build)
                        .build();
                IMAuthAction build2 = IMAuthAction.newBuilder()
                        .setType(EnumAuthAction.AuthActionTypeLogin)
                        .setLogin(build1)
                        .build();
                IMBusinessMsg imBusinessMsg = IMBusinessMsg.newBuilder()
                        .setType(EnumMessage.TypeAuthAction)
                        .setAuthAction(build2)
                        .build();
                IMSClientBootstrap.getInstance().sendMessage(imBusinessMsg);
            }
        });
        //开奖记录
        headBinding.openMain.tvOpenRecord.setOnClickListener(v -> TrendListActivity.launch(getContext(), site));

        // Same query rule as the keyboard search action: a null text searches with an empty
        // string.
        binding.tvSearch.setOnClickListener(v -> {
            if (binding.etInput.getText() != null) {
                searchModule(binding.etInput.getText().toString());
            } else {
                searchModule("");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag and then posting a message makes that message and any pending MSG tick
        // return without reposting, so no tick runs against the destroyed view.
        if (handler != null) {
            isStartTimer = false;
            handler.sendMessage(handler.obtainMessage());
        }
    }

    @Override
    public void latestResult(SiteBean.OpenMainBean openMainBean, int site) {
        int index = 0;
        for (int i = 0; i < openList.size(); i++) {
            if (openList.get(i).getSite() == site) {
                openList.remove(i);
                index = i;
                break;
            }
        }
        isPreview = openMainBean.isIsPreview();
        openList.add(index, openMainBean);
        if (this.site == site) {
            openMain(openMainBean);
        }
    }

    /**
     * Tick-time counterpart of latestResult that uses the bean cached from the last IM broadcast.
     * It does nothing until a broadcast for this site has arrived, and the same cached bean can be
     * applied on many ticks.
     */
    public void getImLatest(int site) {
        SiteBean.OpenMainBean openMainBean = mapKeyBean.get(String.valueOf(site));
        if (openMainBean == null) {
            return;
        }
        int index = 0;
        for (int i = 0; i < openList.size(); i++) {
            if (openList.get(i).getSite() == site) {
                openList.remove(i);
                index = i;
                break;
            }
        }
        isPreview = openMainBean.isIsPreview();
        openList.add(index, openMainBean);
        if (this.site == site) {
            openMain(openMainBean);
        }
    }

    @Override
    public void pageSiteResult(SiteBean data) {
        // Any page-site response ends the pull-to-refresh spinner, whether data arrived or not.
        binding.srlLayout.setRefreshing(false);
        if (data != null) {
            // The notice popups are requested only until noticeQueryResult receives a non-null
            // list; after that, refreshes no longer query them.
            if (!isShowDialog) {
                mPresenter.noticeQuery();
            }
            // siteList is refilled in place because homeTabAdapter wraps this exact list object.
            siteList.clear();
            siteList.addAll(data.getDiscoverCategories());
            if (!siteList.isEmpty()) {
                // When the local site disagrees with the app-wide one, the first site in the
                // response is taken and published; when they agree, the current site is kept.
                if (site != SpApplication.instance.getSite()) {
                    site = siteList.get(0).getSite();
                    SpApplication.instance.setSite(site);
                }

            }
            // Stored menus are replaced when there are none yet or the count changed; a response
            // with the same number of menus leaves the stored ones in place.
            if (allMenus.isEmpty()) {
                allMenus.addAll(data.getMenus());
            } else {
                if (allMenus.size() != data.getMenus().size()) {
                    allMenus.clear();
                    allMenus.addAll(data.getMenus());
                }
            }
            // Filtered before initMenus so the grid shows only the current site's menus.
            siteMenus = allMenus.stream().filter(it -> it.getSite() == site).collect(Collectors.toList());
            initBanner(data.getBanner());
            initMenus();
            initAD(data.getAdvertisement());
            // openList is replaced in full before initOpenMain, which looks up the current site's
            // bean in it to draw the panel and start the countdown.
            openList.clear();
            openList.addAll(data.getOpenMain());
            initOpenMain();
            //全网动态推荐
            mPresenter.pageRecommend(site);
            //选中当前站点
            IntStream.range(0, siteList.size()).filter(i -> {
                if (siteList.get(i).getSite() == site) {
                    oldSelectPosition = i;
                    selectOldIndex = i;
                    categoryId = siteList.get(i).getId();
                    page = 1;
                    discoverList();
                    return true;
                }
                return false;
            }).mapToObj(siteList::get).findFirst().ifPresent(information -> information.setSelect(true));
            // The order matters: the title strip gets siteList, then initTabView creates
            // homeTabAdapter, and initTopTabView reuses that adapter.
            mTitleAdapter.setList(siteList);
            initTabView(siteList.size());
            initTopTabView(siteList.size());
            rollNotice = data.getRollNotice();
            initNotices();
        } else {
            initNotices();
            initBanner(null);
            initMenus();
            initAD(null);
            initOpenMain();
            initTabView(0);
            initTopTabView(0);
            mTitleAdapter.setList(new ArrayList<>());
        }
    }

    @Override
    public void settingDeviceStatisticsResult(String data) {
        // Saving the id ends the statistics calls in initData on later launches; the response text
        // itself is not read.
        SPUtil.newInstance(getMContext()).putString("setting_uu_id", uuid);
    }

    /**
     * Left empty; this screen shows nothing from this callback or the three empty ones below.
     */
    @Override
    public void getHomeNormalListResult(PageResult<HomeListBean> data) {

    }


    /**
     * A null response clears the feed. An empty page 1 also clears it, while an empty later page
     * leaves the loaded items in place.
     */
    @Override
    public void discoverListResult(PageResult<DiscoverBean> data) {
        if (data == null) {
            discoverItemAdapter.setList(new ArrayList<>());
            return;
        }
        if (data.getList() == null || data.getList().isEmpty()) {
            if (data.getPage() == 1) {
                discoverItemAdapter.setList(new ArrayList<>());
            }
        } else {
            // page always points at the next page to request. Example: a non-empty page 2 sets
            // page to 3 and appends its items, while a non-empty page 1 replaces the list.
            page = data.getPage() + 1;
            if (data.getPage() == 1) {
                discoverItemAdapter.setList(data.getList());
            } else {
                discoverItemAdapter.addData(data.getList());
            }
        }

        // Load-more stops when the returned page has reached totalPage, for example page 3 of 3.
        // Otherwise the loading footer resets so the next scroll can request more.
        if (data.getPage() >= data.getTotalPage()) {
            discoverItemAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            discoverItemAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void discoverFollowsListResult(PageResult<DiscoverFollowsListBean> data) {

    }

    @Override
    public void discoverCategoryListResult(List<SiteBean.SiteInformation> data) {
    }

    @Override
    public void actionCollectResult(String data) {

    }

    @Override
    public void actionThumbUpResult(String data) {
        // Every like response posts a refresh event; an empty response only adds a failure toast,
        // and the count already changed on screen is not rolled back.
        GeneratingEvent generatingEvent = new GeneratingEvent();
        generatingEvent.setType(GeneratingEvent.Type.refresh);
        EventBus.getDefault().post(generatingEvent);
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showLongToast(getMContext(), "点赞失败");
        }
    }

    @Override
    public void pageRecommendResult(PageRecommendBean data) {
        // Either branch leaves allPlanA equal to the response's plan list. The site subset is then
        // rebuilt into sitePlanA, the list object the tab adapter already wraps. A null response
        // keeps the previous lists.
        if (data != null) {
            //全网动态
            if (allPlanA.isEmpty() && !data.getPlanA().isEmpty()) {
                allPlanA.addAll(data.getPlanA());
            } else {
                allPlanA.clear();
                allPlanA.addAll(data.getPlanA());
            }
            sitePlanA.clear();
            for (WholeNetworkBean.PlanA planA : allPlanA) {
                if (planA.getSite() == site) {
                    sitePlanA.add(planA);
                }
            }
        }
        // The first call builds the adapters through initClassificationTab; later calls reset the
        // selection to the first tab and redraw the detail view for it.
        if (mWholeNetworkClassificationTabAdapter != null) {
            if (sitePlanA.isEmpty()) {
                headBinding.clClassification.setVisibility(View.GONE);
            } else {
                oldClassificationTabPosition = 0;
                sitePlanA.get(0).setSelect(true);
                headBinding.clClassification.setVisibility(View.VISIBLE);
                mWholeNetworkClassificationTabAdapter.setList(sitePlanA);
                mWholeNetworkClassificationAdapter.setList(sitePlanA.get(0).getContent());
                openClassificationViewUi(sitePlanA.get(0));
            }
        } else {
            initClassificationTab();
        }
    }

    /**
     * Called from openMain, so each drawn draw result refilters the menus for the current site and
     * posts a refresh event.
     */
    private void siteListReplace() {
        siteMenus = allMenus.stream().filter(it -> it.getSite() == site).collect(Collectors.toList());
        if (menusAdapter != null) {
            if (siteMenus.isEmpty()) {
                headBinding.rvMenus.setVisibility(View.GONE);
            } else {
                headBinding.rvMenus.setVisibility(View.VISIBLE);
            }
            // setList hands the filtered list to the adapter, and searchModule then filters
            // against this same siteMenus.
            menusAdapter.setList(siteMenus);
        } else {
            initMenus();
        }
        //通知刷新
        GeneratingEvent generatingEvent = new GeneratingEvent();
        generatingEvent.setType(GeneratingEvent.Type.refresh);
        EventBus.getDefault().post(generatingEvent);
    }

    private void initNotices() {
        // The scrolling notice shows the content of each notice; with no notices, its whole row is
        // hidden.
        if (rollNotice != null && !rollNotice.isEmpty()) {
            headBinding.llMv.setVisibility(View.VISIBLE);
            List<String> strings = new ArrayList<>();
            for (NoticeBean noticeBean : rollNotice) {
                strings.add(noticeBean.getContent());
            }
            headBinding.mv.setContent(strings);
            headBinding.mv.setTextSpeed(2);
        } else {
            headBinding.llMv.setVisibility(View.GONE);
        }
    }

    private boolean isShowDialog = false;

    @Override
    public void noticeQueryResult(List<QueryBean> data) {
        if (data != null) {
            isShowDialog = true;
            for (QueryBean queryBean : data) {
                if (queryBean.getType() == 1) {
                    showAdTextDialog(queryBean);
                } else {
                    showAdImageDialog(queryBean);
                }
            }
        }
    }

    private void showAdTextDialog(QueryBean queryBean) {
        // isDestroyOnDismiss releases the popup when it closes, so each notice builds a fresh
        // dialog.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(new AdTextDialog(getContext(), queryBean))
                .show();
    }

    private void showAdImageDialog(QueryBean queryBean) {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(new AdImageDialog(getContext(), queryBean))
                .show();
    }

    /**
     * Filled by pageSiteResult; its order defines the index used by the title strip, both tab
     * grids and the llTabLayout tabs.
     */
    private List<SiteBean.SiteInformation> siteList;
    private List<NoticeBean> rollNotice;
    /**
     * Page size sent with every feed request; with a load-more preload of 30, the next page is
     * usually requested while about three quarters of the last page is still unseen.
     */
    private final int size = 40;
    /**
     * Index of the selected entry in homeTabAdapter, kept equal to selectOldIndex.
     */
    private int oldSelectPosition = 0;
    private int oldClassificationTabPosition = 0;
    private int page = 1;
    /**
     * The llTabLayout tab currently drawn as selected; it is reset to the plain background when
     * another tab is chosen.
     */
    private TextView oldTabViw;
    /**
     * One draw bean per site, replaced in place by latestResult and getImLatest. The tab click in
     * initOpenMain reads it by the tab's index, so its order is assumed to match siteList.
     */
    private final LinkedList<SiteBean.OpenMainBean> openList = new LinkedList<>();
    private int putHttpTime = 0;//预览时的计时秒数，满30秒通过接口拉取开奖结果

    /**
     * Shared by the header tab grid and its floating copy; initTabView creates it.
     */
    private HomeTabAdapter homeTabAdapter;

    private void initBanner(List<SiteBean.BannerDTO> bannerList) {
        // A null or empty list hides the banner card.
        if (bannerList == null || bannerList.isEmpty()) {
            headBinding.cvBanner.setVisibility(View.GONE);
        } else {
            headBinding.cvBanner.setVisibility(View.VISIBLE);
            headBinding.banner.setVisibility(View.VISIBLE);
            // The height keeps the width-to-height ratio near 2.667 after 30 dp of side margins.
            // Example at 3x density on a 1080 px screen: (1080 - 90) / 2.667 gives 371 px.
            headBinding.banner.getLayoutParams().height = (int) ((DisplayUtils.getScreenWidth(getMContext()) - DisplayUtils.dp2px(getMContext(), 30f)) / 2.667);
            headBinding.banner.setLayoutParams(headBinding.banner.getLayoutParams());
            // The adapter and its circle indicator are created on the first call; later calls only
            // swap the data.
            if (headBinding.banner.getAdapter() == null) {
                headBinding.banner.setAdapter(new BannerImageAdapter<SiteBean.BannerDTO>(bannerList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, SiteBean.BannerDTO data, int position, int size) {
                        //图片加载自己实现
                        if (data != null) {
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            GlideLoadImageUtils.showImage(getContext(), data.getImg(), R.mipmap.placeholder, holder.imageView);
                            holder.imageView.setOnClickListener(v -> {
                                EventUtils.eventSkip(getContext(), data.getEvent(), data.getUrlType());
                            });
                        }
                    }
                }).setIndicator(new CircleIndicator(getContext())).setIndicatorMargins(new IndicatorConfig.Margins(10));
            } else {
                headBinding.banner.getAdapter().setDatas(bannerList);
            }
        }
    }

    private MenusAdapter menusAdapter;

    private void initMenus() {
        // The menu grid is hidden when the current site has no menus.
        if (siteMenus == null || siteMenus.isEmpty()) {
            headBinding.rvMenus.setVisibility(View.GONE);
        } else {
            headBinding.rvMenus.setVisibility(View.VISIBLE);
            // The grid has four columns. The four divider decorations are added only when the
            // adapter is first created, so repeated calls do not stack them.
            if (menusAdapter == null) {
                GridLayoutManager menusManager = new GridLayoutManager(getActivity(), 4);
                menusAdapter = new MenusAdapter(siteMenus);
                menusAdapter.setPd(10);

                menusAdapter.setOnItemClickListener((adapter, view, position1) -> {
                    //菜单
                    SiteBean.MenusDTO bean = menusAdapter.getData().get(position1);
                    EventUtils.eventSkip(getContext(), bean.getEvent(), bean.getUrlType());
                });
                headBinding.rvMenus.setLayoutManager(menusManager);
                headBinding.rvMenus.addItemDecoration(new GridItemDividerDecoration2(getContext(),
                        0, 1, R.drawable.shape_item_cc));
                headBinding.rvMenus.addItemDecoration(new GridItemDividerDecoration2(getContext(),
                        1, 1, R.drawable.shape_item_cc));
                headBinding.rvMenus.addItemDecoration(new GridItemDividerDecoration2(getContext(),
                        2, 1, R.drawable.shape_item_cc));
                headBinding.rvMenus.addItemDecoration(new GridItemDividerDecoration2(getContext(),
                        3, 1, R.drawable.shape_item_cc));
                headBinding.rvMenus.setAdapter(menusAdapter);
            } else {
                menusAdapter.setList(siteMenus);
            }
            // A full rebind 500 ms later runs on every call, whether the adapter was just created
            // or only received a new list.
            headBinding.rvMenus.postDelayed(() -> menusAdapter.notifyDataSetChanged(), 500);
        }
    }

    private void initAD(List<SiteBean.AdDTO> ads) {
        // Null or empty ads change nothing here, so any ads already shown stay on screen.
        if (ads != null && !ads.isEmpty()) {
            if (headBinding.rvAd.getAdapter() == null) {
                headBinding.rvAd.setLayoutManager(new LinearLayoutManager(getActivity()));
                AdAdapter adAdapter = new AdAdapter(ads);
                adAdapter.setOnItemClickListener((adapter, view, position12) -> {
                    //广告位
                    SiteBean.AdDTO bean = adAdapter.getData().get(position12);
                    EventUtils.eventSkip(getContext(), bean.getEvent(), bean.getUrlType());
                });
                headBinding.rvAd.setAdapter(adAdapter);
                // The adapter already holds the list, and the delayed full rebind runs 500 ms
                // after setup, as in initMenus.
                headBinding.rvAd.postDelayed(() -> adAdapter.notifyDataSetChanged(), 500);
            } else {
                RecyclerView.Adapter adapter = headBinding.rvAd.getAdapter();
                // setList runs only when the attached adapter is an AdAdapter.
                if (adapter instanceof AdAdapter) {
                    AdAdapter adAdapter = (AdAdapter) adapter;
                    adAdapter.setList(ads);
                    headBinding.rvAd.postDelayed(() -> adAdapter.notifyDataSetChanged(), 500);
                }
            }
        }
    }

    private WholeNetworkClassificationTabAdapter mWholeNetworkClassificationTabAdapter;
    private WholeNetworkClassificationAdapter mWholeNetworkClassificationAdapter;

    /**
     * 全网动态分类
     */
    private void initClassificationTab() {
        //初始化分类标签Adapter
        if (sitePlanA.isEmpty()) {
            headBinding.clClassification.setVisibility(View.GONE);
        } else {
            sitePlanA.get(0).setSelect(true);
            headBinding.clClassification.setVisibility(View.VISIBLE);
            headBinding.rvClassificationTab.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // Wraps sitePlanA itself, so the clear and refill in pageRecommendResult change what
            // it shows.
            mWholeNetworkClassificationTabAdapter = new WholeNetworkClassificationTabAdapter(sitePlanA);
            mWholeNetworkClassificationTabAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Re-clicking the selected tab does nothing; otherwise the select flag moves and
                // the detail view switches to the clicked entry.
                if (oldClassificationTabPosition != position) {
                    WholeNetworkBean.PlanA planA = mWholeNetworkClassificationTabAdapter.getItem(position);
                    planA.setSelect(true);
                    mWholeNetworkClassificationTabAdapter.notifyItemChanged(position);
                    WholeNetworkBean.PlanA oldItem = mWholeNetworkClassificationTabAdapter.getItem(oldClassificationTabPosition);
                    oldItem.setSelect(false);
                    mWholeNetworkClassificationTabAdapter.notifyItemChanged(oldClassificationTabPosition);
                    oldClassificationTabPosition = position;
                    openClassificationViewUi(planA);
                }
            });
            // On the first build the detail adapter does not exist yet, so this call sets only the
            // labels. The detail list comes from the adapter created below with the same first
            // entry's content.
            openClassificationViewUi(sitePlanA.get(0));
            headBinding.rvClassificationTab.setAdapter(mWholeNetworkClassificationTabAdapter);
            // Guarded by the decoration count so that a rebuild does not add a second 12 dp left
            // inset on the first tab.
            if (headBinding.rvClassificationTab.getItemDecorationCount() == 0) {

                headBinding.rvClassificationTab.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        //设置item边距
                        int childAdapterPosition = parent.getChildAdapterPosition(view);
                        if (childAdapterPosition == 0) {
                            outRect.left = DisplayUtils.dp2px(getContext(), 12);
                        } else {
                            outRect.left = 0;
                        }
                    }
                });
            }
            WholeNetworkBean.PlanA planA = sitePlanA.get(0);
            headBinding.rvClassificationDetails.setLayoutManager(new LinearLayoutManager(getMContext()));
            mWholeNetworkClassificationAdapter = new WholeNetworkClassificationAdapter(planA.getContent());
            headBinding.rvClassificationDetails.setAdapter(mWholeNetworkClassificationAdapter);

            // Same guard for the detail list, where every row gets 12 dp above it.
            if (headBinding.rvClassificationDetails.getItemDecorationCount() == 0) {
                headBinding.rvClassificationDetails.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        //设置item边距
                        outRect.top = DisplayUtils.dp2px(getContext(), 12);
                    }
                });
            }
        }
    }

    /**
     * Draws the three labels of a recommendation title. Text and text colour come from the title,
     * and each background is drawn by ShadowDrawable with the parsed background colour. The
     * content list is updated only once the detail adapter exists.
     */
    private void openClassificationViewUi(WholeNetworkBean.PlanA planA) {
        WholeNetworkBean.PlanA.TitleDTO data = planA.getTitle();
        headBinding.tvSecondLevelTitle.setText(data.getTitleName());
        headBinding.tvTvClassificationContent.setText(data.getContentName());
        headBinding.tvClassificationNumber.setText(data.getExtendName());
        headBinding.tvSecondLevelTitle.setTextColor(DataProcessingUtils.hex2ARGB(data.getTitleColor()));
        headBinding.tvTvClassificationContent.setTextColor(DataProcessingUtils.hex2ARGB(data.getContentColor()));
        headBinding.tvClassificationNumber.setTextColor(DataProcessingUtils.hex2ARGB(data.getExtendColor()));
        ShadowDrawable.setShadowDrawable(headBinding.tvSecondLevelTitle,
                DataProcessingUtils.hex2ARGB(data.getTitleBgColor()),
                DisplayUtils.dp2px(getContext(), 2), Color.WHITE, 0, 0, 0);
        ShadowDrawable.setShadowDrawable(headBinding.tvTvClassificationContent,
                DataProcessingUtils.hex2ARGB(data.getContentBgColor()),
                DisplayUtils.dp2px(getContext(), 2), Color.WHITE, 0, 0, 0);
        ShadowDrawable.setShadowDrawable(headBinding.tvClassificationNumber,
                DataProcessingUtils.hex2ARGB(data.getExtendBgColor()),
                DisplayUtils.dp2px(getContext(), 2), Color.WHITE, 0, 0, 0);
        //list 内容
        if (mWholeNetworkClassificationAdapter != null) {
            mWholeNetworkClassificationAdapter.setList(planA.getContent());
        }
    }

    private void initMarquee() {

    }

    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    private String categoryId;

    /**
     * Requests the current category's feed at the current page with an empty first argument and a
     * page size of 40.
     */
    private void discoverList() {
        mPresenter.discoverList("", categoryId, size, page);
    }


    /**
     * Rebuilds the row of equal-width site tabs from siteList on every call and restarts the
     * countdown for the current site.
     */
    private void initOpenMain() {
        if (siteList.isEmpty()) {
            headBinding.llTabLayout.setVisibility(View.GONE);
        } else {
            headBinding.llTabLayout.setVisibility(View.VISIBLE);
            // A row with no tabs yet means first build, and then the site is forced to the first
            // entry in siteList; later rebuilds keep the current site.
            boolean hasTabs = headBinding.llTabLayout.getChildCount() != 0;
            headBinding.llTabLayout.removeAllViews();
            if (!hasTabs) {
                site = siteList.get(0).getSite();
                SpApplication.instance.setSite(site);
            }
            for (int i = 0; i < siteList.size(); i++) {
                SiteBean.SiteInformation siteInformation = siteList.get(i);
                TextView convexTabView = new TextView(getContext());
                convexTabView.setText(TextUtils.isEmpty(siteInformation.getName()) ? "" : siteInformation.getName());
                convexTabView.setPadding(DisplayUtils.dp2px(getContext(), 5), DisplayUtils.dp2px(getContext(), 8), DisplayUtils.dp2px(getContext(), 5), DisplayUtils.dp2px(getContext(), 8));
                convexTabView.setTextSize(14);
                convexTabView.setTextColor(Color.BLACK);
                convexTabView.setGravity(Gravity.CENTER);
                convexTabView.setMaxLines(1);
                // Weight 1 with matching width gives each site the same share of the row, for
                // example a quarter each with four sites.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                convexTabView.setLayoutParams(layoutParams);
                convexTabView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_a5d4a1_10_top_rl_r15));
                int finalI = i;
                // Only the current site's tab looks up its draw bean. The lookup seeds both
                // clocks, shows the initial countdown (next 1000 and server 940 give 60 s,
                // formatted from 60000 ms), restarts the one-second chain and highlights the tab.
                if (site == siteList.get(i).getSite()) {
                    openList.stream().filter(openMainBean -> {
                        if (openMainBean.getSite() == this.site) {
                            openTime = TimeUtils.getTime(openMainBean.getNextTimestamp());
                            serverTimestamp = TimeUtils.getTime(openMainBean.getServerTimestamp());
                            String countdown = TimeUtils.countdown((openTime - serverTimestamp) * 1000);
                            binding.tvTime.setText("开奖倒计时: " + countdown);
                            isStartTimer = true;
                            // Pending ticks are removed first so that rebuilding the tabs does not
                            // leave two chains running and advancing serverTimestamp twice per
                            // second.
                            handler.removeMessages(MSG);
                            Message message = new Message();
                            message.what = MSG;
                            handler.sendMessageDelayed(message, 1000);
                            convexTabView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_69c261_top_rl_r15));
                            oldTabViw = convexTabView;
                            return true;
                        }
                        return false;
                    }).findFirst().ifPresent(this::openMain);
                }
                // A tab click moves the highlight, syncs both selectors by the tab's index and
                // reloads for the new site. It draws openList's bean at the same index, so
                // openList order must match siteList. Unlike the grid click, it runs even when the
                // tab is already selected.
                convexTabView.setOnClickListener(v -> {
                    if (oldTabViw != null) {
                        oldTabViw.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_a5d4a1_10_top_rl_r15));
                    }

                    SiteBean.OpenMainBean openMainBean = openList.get(finalI);
                    convexTabView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_69c261_top_rl_r15));
                    oldTabViw = convexTabView;
                    SiteBean.SiteInformation siteInformation1 = homeTabAdapter.getItem(oldSelectPosition);
                    // siteInformation is the siteList entry, which is also homeTabAdapter's item
                    // at this index because the adapter wraps siteList.
                    siteInformation.setSelect(true);
                    siteInformation1.setSelect(false);
                    homeTabAdapter.notifyItemChanged(finalI);
                    homeTabAdapter.notifyItemChanged(oldSelectPosition);
                    oldSelectPosition = finalI;
                    SiteBean.SiteInformation go = mTitleAdapter.getData().get(finalI);
                    SiteBean.SiteInformation stop = mTitleAdapter.getData().get(selectOldIndex);
                    go.setSelect(true);
                    stop.setSelect(false);
                    mTitleAdapter.notifyItemChanged(finalI);
                    mTitleAdapter.notifyItemChanged(selectOldIndex);
                    selectOldIndex = finalI;
                    categoryId = go.getId();
                    page = 1;
                    site = go.getSite();
                    SpApplication.instance.setSite(site);
                    discoverList();
                    mPresenter.pageRecommend(site);
                    mPresenter.latest(site, true);
                    openMain(openMainBean);
                });
                headBinding.llTabLayout.addView(convexTabView);
            }
        }
    }

    private void openMain(SiteBean.OpenMainBean openMainBean) {
        // Every redraw refilters menus and posts the refresh event before the panel is filled.
        siteListReplace();
        //视频开奖
        List<NeedfulBean.SiteInfo> siteInfos = SpApplication.instance.getSiteList();
        // The video button starts hidden and is shown only when the app's site list has an entry
        // for this site with video enabled.
        headBinding.openMain.tvOpenVideo.setVisibility(View.GONE);
        for (NeedfulBean.SiteInfo siteInfo : siteInfos) {
            if (site == siteInfo.getType()) {
                if (siteInfo.isVideoOpen()) {
                    headBinding.openMain.tvOpenVideo.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // Only openTime changes here; serverTimestamp keeps counting from the value initOpenMain
        // set, so the countdown keeps using that clock base.
        openTime = TimeUtils.getTime(openMainBean.getNextTimestamp());
        headBinding.openMain.tvOpenTitle.setText("第" + openMainBean.getCount() + "期最新开奖结果");
        // nextTimestamp is multiplied by 1000 before formatting, so the bean holds it in seconds.
        headBinding.openMain.tvPeriods.setText("下期开奖时间: " + TimeUtils.stampToDate(String.valueOf(openMainBean.getNextTimestamp() * 1000L), TimeUtils.DEFAULT_SDF));
        // Spaces are removed and the code is split on commas. Example: "01, 02,03" becomes three
        // entries that fill balls 1 to 3. Balls 4 to 7 are left as they were, because
        // getStringsData returns null for indexes past the end.
        String code = openMainBean.getCode().replace(" ", "");
        String[] split = code.split(",");
        String openYear = String.valueOf(openMainBean.getYear());
        if (getStringsData(split, 0) != null) {
            textColor(headBinding.openMain.included.tvBall1, split[0]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), headBinding.openMain.included.tvBall1, headBinding.openMain.included.tvTitle1, openYear, split[0]);
        }
        if (getStringsData(split, 1) != null) {
            textColor(headBinding.openMain.included.tvBall2, split[1]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), headBinding.openMain.included.tvBall2, headBinding.openMain.included.tvTitle2, openYear, split[1]);
        }
        if (getStringsData(split, 2) != null) {
            textColor(headBinding.openMain.included.tvBall3, split[2]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), headBinding.openMain.included.tvBall3, headBinding.openMain.included.tvTitle3, openYear, split[2]);
        }
        if (getStringsData(split, 3) != null) {
            textColor(headBinding.openMain.included.tvBall4, split[3]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), headBinding.openMain.included.tvBall4, headBinding.openMain.included.tvTitle4, openYear, split[3]);
        }
        if (getStringsData(split, 4) != null) {
            textColor(headBinding.openMain.included.tvBall5, split[4]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), headBinding.openMain.included.tvBall5, headBinding.openMain.included.tvTitle5, openYear, split[4]);
        }
        if (getStringsData(split, 5) != null) {
            textColor(headBinding.openMain.included.tvBall6, split[5]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), headBinding.openMain.included.tvBall6, headBinding.openMain.included.tvTitle6, openYear, split[5]);
        }
        if (getStringsData(split, 6) != null) {
            textColor(headBinding.openMain.included.tvBall7, split[6]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), headBinding.openMain.included.tvBall7, headBinding.openMain.included.tvTitle7, openYear, split[6]);
        }
        // The extra view is always set, with an empty value and no title view.
        TrendListViewUtils.INSTANCE.setBallBean(getActivity(), headBinding.openMain.included.tvAdd, null, openYear, "");
    }

    private String getStringsData(String[] strings, int index) {
        // Bounds-checked read that returns null for any index at or beyond the array length.
        if (strings.length > index) {
            return strings[index];
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume counts as visible even though onHiddenChanged has not run yet, so the
        // latest draw is loaded on first display.
        if (isFirstIn) {
            isHidden = false;
        }
        if (!isHidden) {
            mPresenter.latest(site, true);
        }
        isFirstIn = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Resumes while hidden skip the draw fetch, using this flag.
        isHidden = hidden;
        if (!hidden) {
            //处理重复拉取逻辑
            if (site != SpApplication.instance.getSite()) {
                site = SpApplication.instance.getSite();
                //调用切换后的接口，页面站点列表，全网动态推荐
                mPresenter.pageSite();
                mPresenter.pageRecommend(site);
            }
            mPresenter.latest(site, false);
        }
    }

    private void textColor(TextView textView, String s) {
        // An all-digit value such as "12" gets white text; anything else, including an empty
        // value, gets black text.
        if (s.matches("\\d+")) {
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setTextColor(Color.BLACK);
        }
    }

    /**
     * 刷新开奖数据
     */
    public void refreshMain() {
        // Called from outside, so it does nothing when the fragment is not attached. Otherwise it
        // reinitialises the ball utilities and rebuilds the site tabs and countdown.
        if (getContext() != null) {
            TrendListViewUtils.INSTANCE.init(getContext());
            initOpenMain();
        }
    }

    private BasePopupView popupView;

    //**************WebSocket Start**************
    @Override
    public void onCEvent(String action, int cde, int resutl, Object obj) {
        // Only AppMessage payloads of broadcast type are handled; every other event is dropped.
        if (obj == null) {
            return;
        }
        if (obj instanceof AppMessage) {
            AppMessage chatMessage = (AppMessage) obj;
            IMBusinessMsg msg = chatMessage.getImBusinessMsg();
            if (msg == null) {
                return;
            }
            if (msg.getType() == EnumMessage.TypeBroadcast) {
                // The broadcast content is parsed as JSON and must contain both "type" and "body";
                // "body" is itself a JSON string holding a draw bean.
                Map map = JsonUtils.fromJson(msg.getBroadcast().getContent(), Map.class);
                if (map == null || !map.containsKey("body") || !map.containsKey("type")) {
                    return;
                }
                boolean isOpenMal = TextUtils.equals((String) map.get("type"), "OpenMain");
                if (isOpenMal) {
                    SiteBean.OpenMainBean openMainBean = JsonUtils.fromJson((String) map.get("body"), SiteBean.OpenMainBean.class);
                    if (openMainBean != null) {
                        // The preview flag changes only for the current site's broadcast, but
                        // every site's bean is cached for getImLatest.
                        if (openMainBean.getSite() == site) {
                            isPreview = openMainBean.isIsPreview();
                        }
                        mapKeyBean.put(String.valueOf(openMainBean.getSite()), openMainBean);
                    }
                }

            }
        }
    }

    //**************WebSocket E N D**************
    @Override
    public void onDestroy() {
        // Unregistered in onDestroy, not onDestroyView, matching the registration in initData.
        CEventCenter.unregisterEventListener(this, EVENTS);
        super.onDestroy();
    }

    //**************搜索 Start**************

    private void searchModule(String search) {
        // The keyboard is hidden for every search, including the empty query sent when the field
        // is cleared.
        KeyUtils.hideInputMethod(getActivity());
        // Before the menu grid exists there is nothing to filter, so the search does nothing.
        if (menusAdapter != null) {
            if (search.isEmpty()) {
                // An empty query restores the current site's menus only when the shown count
                // differs; an unchanged list is not rebound.
                if (menusAdapter.getData().size() != siteMenus.size()) {
                    menusAdapter.setNewInstance(siteMenus);
                }
            } else {
                List<SiteBean.MenusDTO> menusList = new ArrayList<>();
                for (SiteBean.MenusDTO item : siteMenus) {
                    // Case-sensitive substring match on titles. Example: "A" against titles ["AB",
                    // "C"] keeps only "AB".
                    if (item.getTitle().contains(search)) {
                        menusList.add(item);
                    }
                }
                menusAdapter.setNewInstance(menusList);
            }
        }
    }
    //**************搜索 E N D**************


    private void initDialog() {
        // The popup opens 70 dp above the chat icon with a scale-and-fade animation; its close
        // callback makes the icon visible again.
        popupView = new XPopup.Builder(getMContext())
                .atView(binding.ivChat)
                .offsetY(-DisplayUtils.dp2px(getMContext(), 70))
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightBottom)
                .hasStatusBarShadow(true)
                .asCustom(new MenuDialog(getMContext(), () -> binding.ivChat.setVisibility(View.VISIBLE)));
    }

    /**
     * Does nothing; draw updates arrive only through the SiteBean.OpenMainBean overload above.
     */
    @Override
    public void latestResult(OpenMainBean openMainBean, int site) {
    }

}
