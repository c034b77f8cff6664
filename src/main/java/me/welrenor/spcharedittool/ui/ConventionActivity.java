/*
 * Shows a paged list of mixed content rows for one id, loaded through the presenter by one of
 * three URL types, plus an optional floating header and footer taken from the first page. "tab"
 * and "openmain" rows keep their data as JSON strings; `indexList` records where they sit in the
 * adapter so other code can reach them without scanning. A handler loop runs once a second while
 * `isStartTimer` is set. Each tick advances the countdowns in those rows and redraws the header.
 * When a countdown ends, or a row is in preview, it asks for the latest result, either from the IM
 * cache `mapKeyBean` or from the presenter. IM broadcasts of type "OpenMain" update the header,
 * the rows and that cache.
 */
package me.welrenor.spcharedittool.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.adapter.HomeProviderMultiAdapter;
import me.welrenor.spcharedittool.adapter.SuspensionButtonAdapter;
import me.welrenor.spcharedittool.base.BaseViewBindingActivity;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.bean.BottomBean;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.HomeListBean;
import me.welrenor.spcharedittool.bean.OpenMainBean;
import me.welrenor.spcharedittool.bean.QueryBean;
import me.welrenor.spcharedittool.bean.RichTxtBean;
import me.welrenor.spcharedittool.bean.TabBean;
import me.welrenor.spcharedittool.bean.TabItemBean;
import me.welrenor.spcharedittool.bean.TopBean;
import me.welrenor.spcharedittool.bean.event.MessageEvent;
import me.welrenor.spcharedittool.contract.ParticularsContract;
import me.welrenor.spcharedittool.databinding.ActivityParticularsBinding;
import me.welrenor.spcharedittool.databinding.HeadOpenMainBinding;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.im.IMSClientBootstrap;
import me.welrenor.spcharedittool.im.bean.AppMessage;
import me.welrenor.spcharedittool.im.event.CEventCenter;
import me.welrenor.spcharedittool.im.event.I_CEventListener;
import me.welrenor.spcharedittool.presenter.ParticularsPresenter;
import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;
import me.welrenor.spcharedittool.ui.dialog.AdImageDialog;
import me.welrenor.spcharedittool.ui.dialog.AdTextDialog;
import me.welrenor.spcharedittool.ui.dialog.MenuDialog;
import me.welrenor.spcharedittool.util.CommonUtils;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.EventUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.util.ToastUtils;
import me.welrenor.spcharedittool.util.TrendListViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConventionActivity extends BaseViewBindingActivity<ActivityParticularsBinding> implements ParticularsContract.View, I_CEventListener {

    /**
     * Intent extra keys shared by both `launch` overloads and read back in `initData`.
     */
    public static final String ID = "id";
    public static final String SITE = "site";
    public static final String TYPE = "type";

    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and only advances when a
     * page comes back with rows.
     */
    private int page = 1;

    private static final int MSG = 1;
    /**
     * Page size sent with every list request, whichever of the three endpoints is used.
     */
    private final int size = 40;

    private HomeProviderMultiAdapter multiAdapter;
    private String id;
    private String type;
    private ParticularsPresenter mPresenter;
    private HeadOpenMainBinding headOpenMainBinding;
    /**
     * Gate for the one-second loop. The callback checks it before anything else, so clearing it
     * ends the chain at the next delivered message.
     */
    private boolean isStartTimer = false;
    /**
     * Counts ticks without an active IM connection for preview items. When it reaches 5 it resets
     * and a presenter request is made, so polling falls back to HTTP about every fifth check. All
     * preview items share this one counter.
     */
    private int putHttpTime = 0;
    private final String[] EVENTS = new String[]{"chat_system_message"};
    /**
     * Latest result per site, keyed by the site number as a string. It is filled from IM
     * broadcasts in `onCEvent` and read by `getImLatest` when the IM link is active.
     */
    private final Map<String, OpenMainBean> mapKeyBean = new HashMap<>();
    /**
     * Adapter positions of "tab" and "openmain" rows. Every loop in this class indexes
     * `multiAdapter.getData()` with these, so it must be rebuilt whenever the adapter data
     * changes, as `pageResult` does.
     */
    private final List<Integer> indexList = new ArrayList<>();

    /**
     * tab内容页
     * topMainBean 当前开奖内容
     * handler 定时器
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        // Runs on the thread that created the activity, since the handler is built with no
        // explicit looper. It re-posts itself with a one-second delay to form the countdown loop.
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Returning here without re-posting is what stops the loop after `onDestroy` clears
            // the flag.
            if (!isStartTimer) {
                return false;
            }
            // A top-only refresh from `onCEvent` redraws the header and does not reschedule, so it
            // never starts a second tick chain beside the running one.
            if (msg.what == refreshTopType) {
                refreshTopMain();
                return false;
            }
            //顶部开奖
            refreshTopMain();
            //tab和开奖
            for (Integer index : indexList) {
                // The JSON is parsed fresh on every tick. Changes made to the object only survive
                // because the code writes them back with `setJson` below.
                HomeBaseEntityBean homeBaseEntityBean = multiAdapter.getData().get(index);
                String json = homeBaseEntityBean.getJson();
                if ("tab".equals(homeBaseEntityBean.getType())) {
                    TabBean tabBean = JsonUtils.fromJson(json, TabBean.class);
                    if (tabBean != null && tabBean.getNode() != null) {
                        for (TabItemBean tabItemBean : tabBean.getNode()) {
                            if (tabItemBean == null || tabItemBean.getContent() == null) {
                                continue;
                            }
                            // Adds one to the server clock per tick. For example, openTime 100 and
                            // serverTime 97 give remaining 3, 2, 1 and then 0 on the third tick.
                            // At 0 a latest result is requested exactly once, because the next
                            // tick gives -1.
                            tabItemBean.getContent().setServerTime(tabItemBean.getContent().getServerTime() + 1);
                            long remaining = tabItemBean.getContent().getOpenTime() - tabItemBean.getContent().getServerTime();
                            // Preview items are polled every tick. They use the IM cache when the
                            // connection is active, or the presenter on every fifth inactive tick.
                            if (tabItemBean.getContent().isPreview()) {
                                if (IMSClientBootstrap.getInstance().isActive()) {
                                    putHttpTime = 0;
                                    getImLatest(tabItemBean.getContent().getSite());
                                } else {
                                    putHttpTime++;
                                    if (putHttpTime == 5) {
                                        putHttpTime = 0;
                                        mPresenter.latest(tabItemBean.getContent().getSite());
                                    }
                                }
                            }
                            // Uses equality, not `<=`, so the request fires only on the tick the
                            // countdown reaches zero.
                            if (remaining == 0) {
                                if (IMSClientBootstrap.getInstance().isActive()) {
                                    getImLatest(tabItemBean.getContent().getSite());
                                } else {
                                    mPresenter.latest(tabItemBean.getContent().getSite());
                                }
                            }
                        }
                    }
                    // Persists the advanced clock into the row. `IgnoreErrorGetter` makes
                    // serialization skip getters that throw instead of failing the whole write.
                    homeBaseEntityBean.setJson(JSON.toJSONString(tabBean, SerializerFeature.IgnoreErrorGetter));
                }
                if ("openmain".equals(homeBaseEntityBean.getType())) {
                    OpenMainBean openMainBean = JsonUtils.fromJson(json, OpenMainBean.class);
                    if (openMainBean != null) {
                        // Same countdown step as for tab content, applied to a standalone
                        // "openmain" row.
                        openMainBean.setServerTime(openMainBean.getServerTime() + 1);
                        long remaining = openMainBean.getOpenTime() - openMainBean.getServerTime();
                        if (openMainBean.isPreview()) {
                            if (IMSClientBootstrap.getInstance().isActive()) {
                                putHttpTime = 0;
                                getImLatest(openMainBean.getSite());
                            } else {
                                putHttpTime++;
                                if (putHttpTime == 5) {
                                    putHttpTime = 0;
                                    mPresenter.latest(openMainBean.getSite());
                                }
                            }
                        }
                        if (remaining == 0) {
                            if (IMSClientBootstrap.getInstance().isActive()) {
                                getImLatest(openMainBean.getSite());
                            } else {
                                mPresenter.latest(openMainBean.getSite());
                            }
                        }
                    }
                    homeBaseEntityBean.setJson(JSON.toJSONString(openMainBean, SerializerFeature.IgnoreErrorGetter));
                }
                // Rebinds only the changed position. `initView` sets the change animation duration
                // to zero so this per-second update does not animate.
                multiAdapter.notifyItemChanged(index);
            }
            // Schedules the next tick. Only MSG ticks reach this line.
            handler.sendMessageDelayed(handler.obtainMessage(MSG), 1000);
            return false;
        }
    });
    private OpenMainBean topMainBean;
    private BasePopupView popupView;
    /**
     * Message `what` value that `onCEvent` posts to ask for a header-only redraw.
     */
    private int refreshTopType = 10001;

    /**
     * Starts the screen without a site extra, so `initData` falls back to the application's
     * current site.
     */
    public static void launch(Context context, String id, String type) {
        Intent intent = new Intent(context, ConventionActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Site whose tab is preselected. `initData` replaces this value, and `pageResult` changes it
     * when no tab node matches.
     */
    private int site = 2;

    /**
     * Starts the screen for an explicit site. `pageResult` selects the tab node with this site
     * when one exists.
     */
    public static void launch(Context context, String id, String type, int site) {
        Intent intent = new Intent(context, ConventionActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TYPE, type);
        intent.putExtra(SITE, site);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState, View root) {
        CommonUtils.fullScreen(this, true, false, -1, null);
        // Registers for `MessageEvent`; `onDestroy` unregisters.
        EventBus.getDefault().register(this);
        mPresenter = new ParticularsPresenter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        initDialog();
        binding.rvList.setLayoutManager(layoutManager);
        multiAdapter = new HomeProviderMultiAdapter();
        binding.rvList.setAdapter(multiAdapter);
        // Rows are rebound every second by the timer, and a zero change duration keeps each rebind
        // from running the change animation.
        binding.rvList.getItemAnimator().setChangeDuration(0);
        // Load-more uses the same three-way dispatch on `type` as `initListPage`. An unrecognised
        // type makes no request.
        multiAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (TextUtils.equals(type, "host-url://page/")) {
                mPresenter.page(id, page, size);
            } else if (TextUtils.equals(type, "host-url://article/detail/")) {
                mPresenter.articleDetail(id, page, size);
            } else if (TextUtils.equals(type, "host-url://article/history/")) {
                mPresenter.history(id, page, size);
            }
        });
        binding.included.ivRefresh.setVisibility(View.VISIBLE);
        // Asks the adapter's load-more module to trigger 15 items before the end of the list.
        multiAdapter.getLoadMoreModule().setPreLoadNumber(15);
        binding.included.ivBack.setOnClickListener(v -> finish());
        binding.included.ivRefresh.setOnClickListener(v -> {
            // A manual refresh restarts at page 1, so the result replaces the adapter data instead
            // of appending to it.
            page = 1;
            initListPage();
        });
        // Hides the add button while the menu is open. The callback given to `MenuDialog` in
        // `initDialog` makes it visible again.
        binding.ivAdd.setOnClickListener(v -> {
            popupView.show();
            binding.ivAdd.setVisibility(View.INVISIBLE);
        });
    }

    @Override
    public void initData() {
        // Subscribes to IM events named in `EVENTS`, delivered to `onCEvent`.
        CEventCenter.registerEventListener(this, EVENTS);
        id = getIntent().getStringExtra(ID);
        type = getIntent().getStringExtra(TYPE);
        // Without a SITE extra, the application's current site is used.
        site = getIntent().getIntExtra(SITE, SpApplication.instance.getSite());
        initListPage();
        // Notices are not queried for article detail pages. Other types, including unrecognised
        // ones, query them for the current site.
        if (!TextUtils.equals(type, "host-url://article/detail/")) {
            mPresenter.noticeQuery(site);
        }
    }

    /**
     * Requests the current `page` from the endpoint matching `type`. It is called with page 1 on
     * start and on refresh.
     */
    private void initListPage() {
        if (TextUtils.equals(type, "host-url://page/")) {
            mPresenter.page(id, page, size);
        } else if (TextUtils.equals(type, "host-url://article/detail/")) {
            mPresenter.articleDetail(id, page, size);
        } else if (TextUtils.equals(type, "host-url://article/history/")) {
            mPresenter.history(id, page, size);
        }
    }

    /**
     * Builds the menu popup once, anchored to the add button and shifted 70 dp upward, so
     * `ivAdd`'s click handler can just call `show`.
     */
    private void initDialog() {
        popupView = new XPopup.Builder(getMContext())
                .atView(binding.ivAdd)
                .offsetY(-DisplayUtils.dp2px(getMContext(), 70))
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightBottom)
                .hasStatusBarShadow(true)
                .asCustom(new MenuDialog(getMContext(), () -> binding.ivAdd.setVisibility(View.VISIBLE)));
    }

    /**
     * Applies the cached IM result for `site` to every listed row of that site. It does nothing
     * when no broadcast for that site has been cached yet.
     */
    public void getImLatest(int site) {
        OpenMainBean openMainBean = mapKeyBean.get(String.valueOf(site));
        if (openMainBean != null) {
            for (Integer index : indexList) {
                HomeBaseEntityBean homeBaseEntityBean = multiAdapter.getData().get(index);
                String json = homeBaseEntityBean.getJson();
                if ("tab".equals(homeBaseEntityBean.getType())) {
                    TabBean tabBean = JsonUtils.fromJson(json, TabBean.class);
                    if (tabBean != null) {
                        for (TabItemBean tabItemBean : tabBean.getNode()) {
                            if (tabItemBean.getSite() == site) {
                                openMainBean.setNextTime(openMainBean.getNextTimestamp());
                                tabItemBean.setContent(openMainBean);
                            }
                        }
                    }
                    homeBaseEntityBean.setJson(JSON.toJSONString(tabBean, SerializerFeature.IgnoreErrorGetter));
                }
                // Parses the row again only to compare its site. Only matching "openmain" rows
                // have their JSON replaced wholesale by the cached bean.
                if ("openmain".equals(homeBaseEntityBean.getType()) && JsonUtils.fromJson(json, OpenMainBean.class).getSite() == site) {
                    homeBaseEntityBean.setJson(JsonUtils.toJson(openMainBean));
                }
                multiAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void showToastMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(getMContext(), msg);
        }
    }

    /**
     * Handles the result of all three list endpoints. Page 1 also builds the floating header and
     * footer and replaces the list; later pages append to it.
     */
    @Override
    public void pageResult(PageResult<HomeListBean> pageResult) {
        hideLoadingDialog();
        if (pageResult == null) {
            // A null result only marks load-more as failed when appending. A failed first load
            // leaves the list as it was.
            if (page > 1) {
                multiAdapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        // The header and footer come from page 1 only, so loading more pages never rebuilds them.
        if (pageResult.getPage() == 1) {
            TopBean topBean = pageResult.getFloatHead();
            BottomBean bottomBean = pageResult.getFloatTail();
            if (topBean != null) {
                binding.llTopLayout.setVisibility(View.VISIBLE);
                initTopRV(topBean);
            }
            if (bottomBean != null) {
                binding.clBottomLayout.setVisibility(View.VISIBLE);
                initBottomRV(bottomBean);
            }
        }

        // An empty page returns before `page` is incremented and before load-more is ended or
        // completed.
        if (pageResult.getList() == null || pageResult.getList().isEmpty()) {
            return;
        }
        page++;
        List<HomeBaseEntityBean> list = new ArrayList<>();
        List<HomeListBean> data = pageResult.getList();
        for (HomeListBean homeListBean : data) {
            HomeBaseEntityBean entityBean = homeListBean.getEntityBean();
            if (entityBean == null) {
                continue;
            }
            //处理tab进来显示当前site
            if (entityBean.getItemType() == 100012) {
                // For rows of item type 100012, marks the tab node whose site equals `site` as
                // selected. For example, with site 2 and node sites [5, 7], no node matches, so
                // node 5 is selected and `site` becomes 5.
                TabBean tabBean = JsonUtils.fromJson(entityBean.getJson(), TabBean.class);
                boolean found = false;
                for (TabItemBean tabItemBean : tabBean.getNode()) {
                    if (tabItemBean.getSite() == site) {
                        tabItemBean.setSelect(true);
                        found = true;
                        break;
                    }
                }
                // The `found` flag stops the first-node fallback from overriding a match.
                if (!found && !tabBean.getNode().isEmpty()) {
                    tabBean.getNode().get(0).setSelect(true);
                    site = tabBean.getNode().get(0).getSite();
                }
                entityBean.setJson(JsonUtils.toJson(tabBean));
            }
            list.add(entityBean);
        }

        // Page 1 replaces the adapter data, so a refresh does not duplicate rows.
        if (pageResult.getPage() == 1) {
            multiAdapter.setNewInstance(list);
        } else {
            multiAdapter.addData(list);
        }

        // Positions are rebuilt over the whole adapter list, not just the new page, because a
        // replace shifts every position.
        indexList.clear();
        for (int i = 0; i < multiAdapter.getData().size(); i++) {
            HomeBaseEntityBean homeBaseEntityBean = multiAdapter.getData().get(i);
            if ("tab".equals(homeBaseEntityBean.getType()) || "openmain".equals(homeBaseEntityBean.getType())) {
                indexList.add(i);
            }
        }

        // Restarts the tick loop only when timed rows exist. Removing pending MSG first keeps a
        // single chain; otherwise each page load would add one and countdowns would advance
        // faster.
        if (indexList.size() != 0) {
            handler.removeMessages(MSG);
            isStartTimer = true;
            Message message = new Message();
            message.what = MSG;
            handler.sendMessage(message);
        }

        //最后一页时
        if (pageResult.getPage() >= pageResult.getTotalPage()) {
            //没有更多了
            multiAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            //第一页和中间页
            multiAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Presenter callback for a latest-result request. It writes the fresh bean into every tab node
     * and "openmain" row with the same site, then rebinds them. A null bean changes nothing.
     */
    @Override
    public void latestResult(OpenMainBean openMainBean, int site) {
        if (openMainBean != null) {
            for (Integer index : indexList) {
                HomeBaseEntityBean homeBaseEntityBean = multiAdapter.getData().get(index);
                String json = homeBaseEntityBean.getJson();
                if ("tab".equals(homeBaseEntityBean.getType())) {
                    TabBean tabBean = JsonUtils.fromJson(json, TabBean.class);
                    if (tabBean != null) {
                        for (TabItemBean tabItemBean : tabBean.getNode()) {
                            if (tabItemBean.getSite() == site) {
                                openMainBean.setNextTime(openMainBean.getNextTimestamp());
                                tabItemBean.setContent(openMainBean);
                            }
                        }
                    }
                    homeBaseEntityBean.setJson(JSON.toJSONString(tabBean, SerializerFeature.IgnoreErrorGetter));
                }
                // Only an "openmain" row whose own site matches is overwritten. Rows of other
                // sites keep their JSON.
                if ("openmain".equals(homeBaseEntityBean.getType()) && JsonUtils.fromJson(json, OpenMainBean.class).getSite() == site) {
                    homeBaseEntityBean.setJson(JsonUtils.toJson(openMainBean));
                }
                multiAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Type 1 notices open a text popup; any other type opens an image popup. Each notice gets its
     * own popup, so several notices show several popups.
     */
    @Override
    public void noticeQueryResult(List<QueryBean> queryBeans) {
        if (queryBeans == null || queryBeans.isEmpty()) return;
        for (QueryBean queryBean : queryBeans) {
            if (queryBean.getType() == 1) {
                showAdTextDialog(queryBean);
            } else {
                showAdImageDialog(queryBean);
            }
        }
    }

    /**
     * Rebuilds the floating header from the JSON in the head bean. It is a single image, a fixed
     * result panel with optional image, or one horizontal button row per node. Unparseable content
     * hides the header.
     */
    private void initTopRV(TopBean dtoXX) {
        if (getMContext() == null) return;
        TopBean.CreateBean createsXX = JsonUtils.fromJson(dtoXX.getContent(), TopBean.CreateBean.class);
        if (createsXX == null) {
            binding.llTopLayout.setVisibility(View.GONE);
            return;
        }
        // Clearing first keeps repeated page-1 loads from stacking header views.
        binding.llTopLayout.removeAllViews();
        // The node is cast to the concrete bean type that each header type carries.
        if (createsXX.getType().equals("singleImage")) {
            TopBean.OpenBean openBean = (TopBean.OpenBean) createsXX.getNode();
            // The header binding is inflated once and reused. `refreshTopMain` writes into this
            // same binding.
            if (headOpenMainBinding == null) {
                headOpenMainBinding = HeadOpenMainBinding.inflate(getLayoutInflater());
            }
            binding.llTopLayout.addView(headOpenMainBinding.getRoot());
            if (openBean != null && !openBean.getNode().isEmpty()) {
                TopBean.TopImageOpenBase topImageOpenBase = openBean.getNode().get(0);
                if (TextUtils.isEmpty(topImageOpenBase.getImage())) {
                    headOpenMainBinding.ivImage.setVisibility(View.GONE);
                } else {
                    int w = DisplayUtils.getScreenWidth(getMContext());
                    // The image height is 15/75 of the screen width. For example, a width of 1080
                    // px gives 1080 * 15 / 75 = 216 px.
                    int h = w * 15 / 75;
                    ViewGroup.LayoutParams params = headOpenMainBinding.ivImage.getLayoutParams();
                    if (params == null) {
                        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
                    } else {
                        params.height = h;
                    }
                    headOpenMainBinding.ivImage.setLayoutParams(params);
                    GlideLoadImageUtils.showImage(getMContext(), topImageOpenBase.getImage(), R.mipmap.placeholder, headOpenMainBinding.ivImage);
                    headOpenMainBinding.ivImage.setVisibility(View.VISIBLE);
                }
            }
        } else if (createsXX.getType().equals("fixedTopOpen")) {
            // An empty node list returns after the header has been cleared, leaving the header
            // area empty.
            TopBean.OpenBean openBean = (TopBean.OpenBean) createsXX.getNode();
            if (openBean == null || openBean.getNode().isEmpty()) return;
            TopBean.TopImageOpenBase topImageOpenBase = openBean.getNode().get(0);
            // The header's result bean is stored so each tick and each IM broadcast can update the
            // same object.
            topMainBean = topImageOpenBase.getE49x7();
            if (headOpenMainBinding == null) {
                headOpenMainBinding = HeadOpenMainBinding.inflate(getLayoutInflater());
            }
            binding.llTopLayout.addView(headOpenMainBinding.getRoot());
            if (topMainBean != null) {
                headOpenMainBinding.clOpenMain.setVisibility(View.VISIBLE);
            } else {
                headOpenMainBinding.clOpenMain.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(topImageOpenBase.getImage())) {
                headOpenMainBinding.ivImage.setVisibility(View.GONE);
            } else {
                int w = DisplayUtils.getScreenWidth(getMContext());
                // This variant uses 12/75 of the width. For example, 1080 px gives 12960 / 75 =
                // 172 px, since integer division drops the 0.8.
                int h = w * 12 / 75;
                ViewGroup.LayoutParams params = headOpenMainBinding.ivImage.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
                } else {
                    params.height = h;
                }
                headOpenMainBinding.ivImage.setLayoutParams(params);
                GlideLoadImageUtils.showImage(getMContext(), topImageOpenBase.getImage(), R.mipmap.placeholder, headOpenMainBinding.ivImage);
                headOpenMainBinding.ivImage.setVisibility(View.VISIBLE);
            }
            // Draws the result at once, then restarts the tick loop. The header keeps updating
            // even when the list has no timed rows.
            refreshTopMain();
            handler.removeMessages(MSG);
            isStartTimer = true;
            Message message = new Message();
            message.what = MSG;
            handler.sendMessage(message);
        } else {
            // Any other header type is treated as buttons. Each node becomes its own horizontal
            // RecyclerView.
            TopBean.ButtonBean buttonBean = (TopBean.ButtonBean) createsXX.getNode();
            if (buttonBean == null) return;
            for (TopBean.ButtonBean.NodeDTO buttonBeanX : buttonBean.getNode()) {
                RecyclerView rv = new RecyclerView(getMContext());
                rv.setPadding(0, 0, 0, DisplayUtils.dp2px(this, 10));
                // Every button gets 10 dp on its right and top, and only the first one also gets
                // 10 dp on its left. So a row of three has one leading gap and three trailing
                // gaps.
                rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int layoutNumber = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                        int dis = DisplayUtils.dp2px(getMContext(), 10);
                        if (layoutNumber == 0) {
                            outRect.left = dis;
                        }
                        outRect.right = dis;
                        outRect.top = dis;
                    }
                });
                LinearLayoutManager layoutManager = new LinearLayoutManager(getMContext(), RecyclerView.HORIZONTAL, false);
                rv.setLayoutManager(layoutManager);
                List<TopBean.ButtonBean.NodeDTO.ContentDTO> contentDTOList;
                // A null content list becomes an empty list, giving an empty row instead of an
                // adapter over null.
                if (buttonBeanX.getContent() != null) {
                    contentDTOList = buttonBeanX.getContent();
                } else {
                    contentDTOList = new ArrayList<>();
                }
                // The adapter also receives the item count, taken from the same list.
                SuspensionButtonAdapter suspensionButtonAdapter = new SuspensionButtonAdapter(contentDTOList, contentDTOList.size());
                rv.setAdapter(suspensionButtonAdapter);
                suspensionButtonAdapter.setOnItemClickListener((adapter, view, position) -> {
                    TopBean.ButtonBean.NodeDTO.ContentDTO contentDTO = suspensionButtonAdapter.getData().get(position);
                    EventUtils.eventSkip(getMContext(), contentDTO.getEvent(), contentDTO.getUrlType());
                });
                binding.llTopLayout.addView(rv);
            }
        }
    }

    /**
     * Fills the header's place, period and up to seven numbers from `topMainBean`. It returns
     * early when there is no binding, no bean or no data.
     */
    private void refreshTopMain() {
        if (headOpenMainBinding == null) return;
        if (topMainBean == null) return;
        String str = topMainBean.getData();
        if (TextUtils.isEmpty(str)) return;
        String str1 = topMainBean.getTitle();
        // The title is split on spaces into place and period. For example, "A B" gives place "A"
        // and period "B".
        String[] strs1 = str1.split(" ");
        headOpenMainBinding.tvPlace.setText(strs1[0]);
        headOpenMainBinding.tvPeriod.setText(strs1[1]);
        // Spaces are removed before splitting on commas. For example, "1, 2,3" becomes
        // ["1","2","3"].
        String s = str.replace(" ", "");
        String[] strings = s.split(",");
        // Each of the seven slots is only filled when the helper returns a non-null value for that
        // position. A slot whose value is not filled keeps its previous text and colour.
        String s1 = TrendListViewUtils.INSTANCE.getStringsData(strings, 0);
        if (s1 != null) {
            setBallBean(headOpenMainBinding.tvNumber1, headOpenMainBinding.tvTitle1, String.valueOf(topMainBean.getYear()), strings[0]);
        }
        String s2 = TrendListViewUtils.INSTANCE.getStringsData(strings, 1);
        if (s2 != null) {
            setBallBean(headOpenMainBinding.tvNumber2, headOpenMainBinding.tvTitle2, String.valueOf(topMainBean.getYear()), strings[1]);
        }
        String s3 = TrendListViewUtils.INSTANCE.getStringsData(strings, 2);
        if (s3 != null) {
            setBallBean(headOpenMainBinding.tvNumber3, headOpenMainBinding.tvTitle3, String.valueOf(topMainBean.getYear()), strings[2]);
        }
        String s4 = TrendListViewUtils.INSTANCE.getStringsData(strings, 3);
        if (s4 != null) {
            setBallBean(headOpenMainBinding.tvNumber4, headOpenMainBinding.tvTitle4, String.valueOf(topMainBean.getYear()), strings[3]);
        }
        String s5 = TrendListViewUtils.INSTANCE.getStringsData(strings, 4);
        if (s5 != null) {
            setBallBean(headOpenMainBinding.tvNumber5, headOpenMainBinding.tvTitle5, String.valueOf(topMainBean.getYear()), strings[4]);
        }
        String s6 = TrendListViewUtils.INSTANCE.getStringsData(strings, 5);
        if (s6 != null) {
            setBallBean(headOpenMainBinding.tvNumber6, headOpenMainBinding.tvTitle6, String.valueOf(topMainBean.getYear()), strings[5]);
        }
        String s7 = TrendListViewUtils.INSTANCE.getStringsData(strings, 6);
        if (s7 != null) {
            setBallBean(headOpenMainBinding.tvNumber7, headOpenMainBinding.tvTitle7, String.valueOf(topMainBean.getYear()), strings[6]);
        }
    }

    /**
     * Styles one number slot. It looks up display data for the number by year and falls back to
     * the raw text when no data is found.
     */
    public void setBallBean(TextView tvNumber, TextView tvTitle, String year, String number) {
        if (tvNumber == null) {
            return;
        }
        // All-digit numbers get white text; anything else gets black.
        if (number.matches("\\d+")) {
            tvNumber.setTextColor(Color.WHITE);
        } else {
            tvNumber.setTextColor(Color.BLACK);
        }
        BallBean ballBean = TrendListViewUtils.INSTANCE.getBall(year, number);
        if (ballBean != null) {
            // A non-empty render colour takes precedence. Otherwise only the three exact hex
            // strings listed below change the background, and any other value leaves it as it was.
            if (ballBean.getNumberRenderColor() != null && !ballBean.getNumberRenderColor().isEmpty()) {
                tvNumber.setBackgroundColor(DataProcessingUtils.hex2ARGB(ballBean.getNumberRenderColor()));
            } else {
                switch (ballBean.getNumberColor()) {
                    case "#FF0000":
                        tvNumber.setBackgroundColor(Color.RED);
                        break;
                    case "#00FF00":
                        tvNumber.setBackgroundColor(Color.GREEN);
                        break;
                    case "#0000FF":
                        tvNumber.setBackgroundColor(Color.BLUE);
                        break;
                }
            }
            // Pads single digits to two characters. For example, 7 shows as "07" and 12 as "12".
            tvNumber.setText(ballBean.getNumber() > 9 ? String.valueOf(ballBean.getNumber()) : ("0" + ballBean.getNumber()));
            // The subtitle is the abbreviation and the material joined by "/".
            String source = (ballBean.getZodiacAbbreviate() + "/") + ballBean.getNumberMaterial();
            SpannableString ss = new SpannableString(source);
            if (tvTitle != null) {
                tvTitle.setText(ss);
            }
        } else {
            // With no lookup data, the raw string is shown on green and the subtitle is cleared.
            tvNumber.setText(number);
            tvNumber.setBackgroundColor(Color.GREEN);
            if (tvTitle != null) {
                tvTitle.setText("");
            }
        }
    }

    /**
     * Builds the floating footer from JSON: a styled action button, a rich-text body from the
     * first node, and a close control that only hides the footer.
     */
    private void initBottomRV(BottomBean bottomBean) {
        if (getMContext() == null) return;
        BottomBean.Bean dtoXX = JsonUtils.fromJson(bottomBean.getContent(), BottomBean.Bean.class);
        if (dtoXX == null) return;
        BottomBean.Bean.ButtonDTO buttonDTO = dtoXX.getButton();
        binding.tvButton.setText(buttonDTO.getTitle());
        binding.tvButton.setBackgroundColor(DataProcessingUtils.hex2ARGB(buttonDTO.getBackgroundColor()));
        binding.tvButton.setOnClickListener(v -> EventUtils.eventSkip(getMContext(), buttonDTO.getEvent(), buttonDTO.getUrlType()));
        if (dtoXX.getNode() != null && dtoXX.getNode().size() != 0) {
            // The first node is cast to `RichTxtBean`. Only the first node is shown.
            binding.myText.setBean((RichTxtBean) dtoXX.getNode().get(0));
        }
        // Closing only hides the footer. A later page-1 load makes it visible again.
        binding.ivCancel.setOnClickListener(v -> binding.clBottomLayout.setVisibility(View.GONE));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CEventCenter.unregisterEventListener(this, EVENTS);
        if (handler != null) {
            isStartTimer = false;
            // The flag is cleared first, so this message and any pending tick are dropped by the
            // callback's first check, and the loop stops.
            handler.sendMessage(handler.obtainMessage());
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * IM listener. It reacts only to broadcast messages whose JSON content has both "type" and
     * "body" and whose type is "OpenMain"; anything else returns with no change.
     */
    @Override
    public void onCEvent(String s, int i, int i1, Object o) {
        if (o == null) return;
        if (o instanceof AppMessage) {
            AppMessage appMessage = (AppMessage) o;
            IMBusinessMsg msg = appMessage.getImBusinessMsg();
            if (msg != null) {
                if (msg.getType() == EnumMessage.TypeBroadcast) {
                    Map<String, Object> webMap;
                    webMap = JsonUtils.fromJson(msg.getBroadcast().getContent(), Map.class);
                    if (webMap == null) return;
                    // Both keys are required before the casts to String below are attempted.
                    if (!webMap.containsKey("body") || !webMap.containsKey("type")) return;
                    String t = (String) webMap.get("type");
                    if ("OpenMain".equals(t)) {
                        String body = (String) webMap.get("body");
                        OpenMainBean openMainBean = JsonUtils.fromJson(body, OpenMainBean.class);
                        if (openMainBean == null) return;
                        // Updates the header bean in place, but only when it is showing the same
                        // site, so the next tick and the redraw below read the new values.
                        if (topMainBean != null && topMainBean.getSite() == openMainBean.getSite()) {
                            topMainBean.setNextTime(openMainBean.getNextTimestamp());
                            topMainBean.setData(openMainBean.getData());
                            topMainBean.setTitle(openMainBean.getTitle());
                            topMainBean.setCountDown(openMainBean.getCountDown());
                            // Posts a header-only redraw instead of calling `refreshTopMain`
                            // directly. The handler skips it once the timer has stopped.
                            Message message = new Message();
                            message.what = refreshTopType;
                            handler.sendMessage(message);
                        }
                        //刷新列表数据
                        for (Integer index : indexList) {
                            // Row JSON is rewritten here, but rows are not rebound. The next timer
                            // tick's `notifyItemChanged` shows the change.
                            HomeBaseEntityBean homeBaseEntityBean = multiAdapter.getData().get(index);
                            String json = homeBaseEntityBean.getJson();
                            if ("tab".equals(homeBaseEntityBean.getType())) {
                                TabBean tabBean = JsonUtils.fromJson(json, TabBean.class);
                                if (tabBean != null) {
                                    for (TabItemBean tabItemBean : tabBean.getNode()) {
                                        if (tabItemBean.getSite() == openMainBean.getSite()) {
                                            openMainBean.setNextTime(openMainBean.getNextTimestamp());
                                            tabItemBean.setContent(openMainBean);
                                        }
                                    }
                                }
                                homeBaseEntityBean.setJson(JSON.toJSONString(tabBean, SerializerFeature.IgnoreErrorGetter));
                            }
                            if ("openmain".equals(homeBaseEntityBean.getType()) && JsonUtils.fromJson(json, OpenMainBean.class).getSite() == openMainBean.getSite()) {
                                homeBaseEntityBean.setJson(JsonUtils.toJson(openMainBean));
                            }
                            // The cache write happens inside the loop, so a broadcast is only
                            // cached when at least one timed row exists. That cache is what
                            // `getImLatest` reads.
                            mapKeyBean.put(String.valueOf(openMainBean.getSite()), openMainBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Any `MessageEvent` reloads page 1 on the main thread, with the same dispatch as
     * `initListPage`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        page = 1;
        if (TextUtils.equals(type, "host-url://page/")) {
            mPresenter.page(id, page, size);
        } else if (TextUtils.equals(type, "host-url://article/detail/")) {
            mPresenter.articleDetail(id, page, size);
        } else if (TextUtils.equals(type, "host-url://article/history/")) {
            mPresenter.history(id, page, size);
        }
    }

    /**
     * Each popup is destroyed on dismiss, so a fresh one is built per notice.
     */
    private void showAdTextDialog(QueryBean queryBean) {
        new XPopup.Builder(getMContext()).isDestroyOnDismiss(true).asCustom(new AdTextDialog(this, queryBean)).show();
    }


    /**
     * Same as the text variant, but with the image dialog.
     */
    private void showAdImageDialog(QueryBean queryBean) {
        new XPopup.Builder(getMContext()).isDestroyOnDismiss(true).asCustom(new AdImageDialog(this, queryBean)).show();
    }

}
