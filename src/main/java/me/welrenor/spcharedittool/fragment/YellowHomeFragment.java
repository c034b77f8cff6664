/*
 * Runs a home screen that shows a banner, a menu grid, an ad list and a row of site tabs, each tab
 * holding the latest draw result for one site. initData registers for chat broadcasts and asks the
 * presenter for the page; pageSiteResult fills the sections and openList, and initOpenMain builds
 * the tabs and starts a one-second Handler tick. The tick either counts serverTimestamp up toward
 * openTime or, in preview mode, polls. When it fires, it refreshes from beans cached by onCEvent
 * in mapKeyBean while the IM client is active, or else from presenter.latest. latestResult and
 * getImLatest swap the entry for that site into openList and redraw when it is the site on screen.
 */
package me.welrenor.spcharedittool.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.adapter.AdAdapter;
import me.welrenor.spcharedittool.adapter.MenusAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.bean.DiscoverFollowsListBean;
import me.welrenor.spcharedittool.bean.HomeListBean;
import me.welrenor.spcharedittool.bean.OpenMainBean;
import me.welrenor.spcharedittool.bean.PageRecommendBean;
import me.welrenor.spcharedittool.bean.QueryBean;
import me.welrenor.spcharedittool.bean.SiteBean;
import me.welrenor.spcharedittool.contract.HomeContract;
import me.welrenor.spcharedittool.databinding.FragmentYellowHomeBinding;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.im.IMSClientBootstrap;
import me.welrenor.spcharedittool.im.bean.AppMessage;
import me.welrenor.spcharedittool.im.event.CEventCenter;
import me.welrenor.spcharedittool.im.event.I_CEventListener;
import me.welrenor.spcharedittool.presenter.HomePresenter;
import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;
import me.welrenor.spcharedittool.ui.LoginActivity;
import me.welrenor.spcharedittool.ui.TrendListActivity;
import me.welrenor.spcharedittool.ui.dialog.AdImageDialog;
import me.welrenor.spcharedittool.ui.dialog.AdTextDialog;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.EventUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;
import me.welrenor.spcharedittool.util.GridItemDividerDecoration2;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.util.TimeUtils;
import me.welrenor.spcharedittool.util.ToastUtils;
import me.welrenor.spcharedittool.util.TrendListViewUtils;
import me.welrenor.spcharedittool.util.UsersCache;

public class YellowHomeFragment extends BaseViewBindingFragment2<FragmentYellowHomeBinding> implements HomeContract.View, I_CEventListener {

    private HomePresenter mPresenter;
    /**
     * Tab currently drawn with the selected background, so the next tab click can restore its
     * normal background.
     */
    private TextView oldTabViw;
    /**
     * what value of every tick message; initOpenMain removes pending messages with this value
     * before posting a new one, so only one tick chain runs.
     */
    private final static int MSG = 1;

    public static YellowHomeFragment newInstance() {
        return new YellowHomeFragment();
    }

    /**
     * Device id made in initData, kept until settingDeviceStatisticsResult saves it under
     * "setting_uu_id".
     */
    private String uuid;
    /**
     * Server time for the current site; the tick adds one to it per run and compares it with
     * openTime.
     */
    private long serverTimestamp = 0;
    /**
     * Gate for the tick: while false, handleMessage returns at once and posts nothing, which ends
     * the chain.
     */
    private boolean isStartTimer = false;
    /**
     * Next draw time of the site on screen, set by initOpenMain and openMain from
     * getNextTimestamp.
     */
    private volatile long openTime = 0;
    /**
     * Site on screen; starts at 1 and is replaced by the first tab's site once openList is filled.
     */
    private int site = 1;
    /**
     * When true the tick polls for a result instead of counting down; set from the latest bean
     * received.
     */
    private boolean isPreview = false;
    /**
     * Latest OpenMainBean from IM broadcasts, keyed by the site number as a string; getImLatest
     * reads it.
     */
    private Map<String, SiteBean.OpenMainBean> mapKeyBean = new HashMap<>();
    private final String[] EVENTS = {"chat_system_message"};
    /**
     * One entry per site tab, in tab order; each tab's click handler looks up its entry by index
     * here.
     */
    private LinkedList<SiteBean.OpenMainBean> openList = new LinkedList<>();

    /**
     * isHidden and isFirstIn let onResume and onHiddenChanged request the latest result only while
     * the fragment is visible.
     */
    private boolean isHidden = true;
    private boolean isFirstIn = true;
    /**
     * Ticks counted in preview mode with the IM client inactive; at 30 it resets and triggers an
     * HTTP request.
     */
    private int putHttpTime = 0;

    @Override
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYellowHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        // The presenter must exist before initData and the click listeners run, as they all call
        // it.
        mPresenter = new HomePresenter(getMContext(), this);

        TrendListViewUtils.INSTANCE.init(getActivity());

        // A non-empty saved token means logged in, so the button shows the log-out icon.
        if (!TextUtils.isEmpty(SPUtil.newInstance(getActivity()).getString("token", ""))) {
            binding.tvLogin.setImageResource(R.mipmap.write_off);
        } else {
            binding.tvLogin.setImageResource(R.mipmap.icon_login);
        }
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; broadcasts from here on fill mapKeyBean.
        CEventCenter.registerEventListener(this, EVENTS);
        mPresenter.pageSite();
        // A device id is reported only while none has been saved; the id is stored after the
        // presenter returns its result, so until then each run makes and reports a fresh one.
        if (TextUtils.isEmpty(SPUtil.newInstance(getMContext()).getString("setting_uu_id"))) {
            uuid = UUID.randomUUID().toString();
            mPresenter.settingDeviceStatistics(uuid);
        }
    }

    @Override
    public void initClickListener() {
        binding.tvShare.setOnClickListener(view -> {
            // Shows "1" or "0" for whether the IM client is active.
            ToastUtils.showShortToast(getMContext(), IMSClientBootstrap.getInstance().isActive() ? "1" : "0");
        });
        binding.srlLayout.setOnRefreshListener(() -> mPresenter.pageSite());
        // The same button logs in when no token is stored and otherwise logs out by clearing the
        // token, the user info and the user cache.
        binding.tvLogin.setOnClickListener(view -> {
            if (TextUtils.isEmpty(SPUtil.newInstance(getActivity()).getString("token", ""))) {
                startActivity(new Intent(getMContext(), LoginActivity.class));
            } else {
                SPUtil.newInstance(getActivity()).putString("token", "");
                SPUtil.newInstance(getActivity()).putString("userinfo", "");
                UsersCache.getInstance().clearInfo();
                binding.tvLogin.setImageResource(R.mipmap.icon_login);
            }
        });
        binding.openMain.tvOpenRecord.setOnClickListener(view -> {
            TrendListActivity.launch(getContext(), site);
        });
    }

    /**
     * Stops the tick: with isStartTimer false, both this extra message and any pending delayed one
     * return without posting again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            isStartTimer = false;
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * Replaces the entry for this site at its old index, so tab indexes still match openList; if
     * no entry has that site, indexNow stays 0 and the bean goes to the front. isPreview follows
     * the new bean whatever its site, and the panel is redrawn only for the site on screen.
     */
    @Override
    public void latestResult(SiteBean.OpenMainBean data, int site) {
        int indexNow = 0;
        for (int i = 0; i < openList.size(); i++) {
            if (openList.get(i).getSite() == site) {
                openList.remove(i);
                indexNow = i;
                break;
            }
        }
        isPreview = data.isIsPreview();
        openList.add(indexNow, data);
        if (this.site == site) {
            openMain(data);
        }
    }

    /**
     * Same swap as latestResult, but using the bean last cached from a broadcast; it does nothing
     * until a broadcast for this site has arrived.
     */
    public void getImLatest(int site) {
        SiteBean.OpenMainBean data = mapKeyBean.get(String.valueOf(site));
        if (data != null) {
            int indexNow = 0;
            for (int i = 0; i < openList.size(); i++) {
                if (openList.get(i).getSite() == site) {
                    openList.remove(i);
                    indexNow = i;
                    break;
                }
            }
            isPreview = data.isIsPreview();
            openList.add(indexNow, data);
            if (this.site == site) {
                openMain(data);
            }
        }
    }

    /**
     * Set once a notice list arrives, so later refreshes stop querying notices again.
     */
    private boolean isShowDialog = false;

    @Override
    public void pageSiteResult(SiteBean data) {
        binding.srlLayout.setRefreshing(false);
        if (data != null) {
            if (!isShowDialog) mPresenter.noticeQuery();
            initBanner(data.getBanner());
            initMenus(data.getMenus());
            initAD(data.getAdvertisement());
            openList.clear();
            openList.addAll(data.getOpenMain());
            initOpenMain();
        } else {
            initBanner(null);
            initMenus(null);
            initAD(null);
            initOpenMain();
        }
    }

    @Override
    public void settingDeviceStatisticsResult(String data) {
        SPUtil.newInstance(getMContext()).putString("setting_uu_id", uuid);
    }

    /**
     * Each notice opens its own popup: type 1 gets the text dialog and every other type the image
     * dialog.
     */
    @Override
    public void noticeQueryResult(List<QueryBean> data) {
        if (data != null) {
            isShowDialog = true;
            for (QueryBean dto : data) {
                if (dto.getType() == 1) {
                    showAdTextDialog(dto);
                } else showAdImageDialog(dto);
            }
        }
    }

    private void showAdTextDialog(QueryBean dto) {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(new AdTextDialog(getContext(), dto)).show();
    }

    private void showAdImageDialog(QueryBean dto) {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(new AdImageDialog(getContext(), dto)).show();
    }

    @Override
    public void pageRecommendResult(PageRecommendBean data) {

    }

    @Override
    public void actionThumbUpResult(String data) {

    }

    @Override
    public void actionCollectResult(String data) {

    }

    @Override
    public void discoverListResult(PageResult<DiscoverBean> data) {

    }

    @Override
    public void discoverCategoryListResult(List<SiteBean.SiteInformation> data) {

    }

    @Override
    public void discoverFollowsListResult(PageResult<DiscoverFollowsListBean> data) {

    }

    @Override
    public void getHomeNormalListResult(PageResult<HomeListBean> data) {

    }

    @Override
    public void latestResult(OpenMainBean data, int site) {

    }

    /**
     * Shows the banner with a height of the screen width less 30dp, divided by 2.667. For example,
     * a 1080px-wide screen at density 3 gives (1080 - 90) / 2.667, about 371px. The adapter is
     * created on the first load; later loads only swap in new data, so the indicator is set once.
     */
    private void initBanner(List<SiteBean.BannerDTO> dataList) {
        if (dataList != null && dataList.size() != 0) {
            binding.cvBanner.setVisibility(View.VISIBLE);
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.getLayoutParams().height = (int) ((DisplayUtils.getScreenWidth(getMContext()) - DisplayUtils.dp2px(getMContext(), 30)) / 2.667);
            binding.banner.setLayoutParams(binding.banner.getLayoutParams());
            if (binding.banner.getAdapter() == null) {
                binding.banner.setAdapter(new BannerImageAdapter<SiteBean.BannerDTO>(dataList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, SiteBean.BannerDTO dto, int position, int size) {
                        if (dto != null) {
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            GlideLoadImageUtils.showImage(getContext(), dto.getImg(), R.mipmap.placeholder, holder.imageView);
                            holder.imageView.setOnClickListener(v -> {
                                // Each banner image forwards its event and URL type to EventUtils
                                // on click.
                                EventUtils.eventSkip(getContext(), dto.getEvent(), dto.getUrlType());
                            });
                        }
                    }
                }).setIndicator(new CircleIndicator(getContext())).setIndicatorMargins(new IndicatorConfig.Margins(10));
            } else {
                binding.banner.getAdapter().setDatas(dataList);
            }
        } else {
            binding.cvBanner.setVisibility(View.GONE);
        }
    }

    /**
     * A four-column grid with a fresh adapter on each load; a click uses the item at the clicked
     * position of that adapter.
     */
    private void initMenus(List<SiteBean.MenusDTO> dataList) {
        if (dataList != null && dataList.size() != 0) {
            binding.rvMenus.setVisibility(View.VISIBLE);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
            MenusAdapter adapter = new MenusAdapter(dataList);
            adapter.setPd(10);
            adapter.setOnItemClickListener((helper, view, position) -> {
                SiteBean.MenusDTO dto = adapter.getData().get(position);
                EventUtils.eventSkip(getContext(), dto.getEvent(), dto.getUrlType());
            });
            binding.rvMenus.setLayoutManager(manager);
            // Dividers are added once; a refresh would otherwise stack them
            if (binding.rvMenus.getItemDecorationCount() == 0) {
                binding.rvMenus.addItemDecoration(new GridItemDividerDecoration2(getContext(), 0, 1, R.drawable.shape_item_cc));
                binding.rvMenus.addItemDecoration(new GridItemDividerDecoration2(getContext(), 1, 1, R.drawable.shape_item_cc));
                binding.rvMenus.addItemDecoration(new GridItemDividerDecoration2(getContext(), 2, 1, R.drawable.shape_item_cc));
                binding.rvMenus.addItemDecoration(new GridItemDividerDecoration2(getContext(), 3, 1, R.drawable.shape_item_cc));
            }
            binding.rvMenus.setAdapter(adapter);
            // Binds the items again 500 ms after the adapter is attached.
            binding.rvMenus.postDelayed(adapter::notifyDataSetChanged, 500);
        } else {
            binding.rvMenus.setVisibility(View.GONE);
        }
    }

    /**
     * A vertical list of ads with the same click handling as the menus.
     */
    private void initAD(List<SiteBean.AdDTO> dataList) {
        if (dataList != null && dataList.size() != 0) {
            binding.rvAd.setLayoutManager(new LinearLayoutManager(getActivity()));
            AdAdapter adapter = new AdAdapter(dataList);
            adapter.setOnItemClickListener((helper, view, position) -> {
                SiteBean.AdDTO dto = adapter.getData().get(position);
                EventUtils.eventSkip(getContext(), dto.getEvent(), dto.getUrlType());
            });
            binding.rvAd.setAdapter(adapter);
            binding.rvAd.postDelayed(adapter::notifyDataSetChanged, 500);

            // Added only once so a refresh does not stack offsets; it gives the last row 45dp of
            // bottom space.
            if (binding.rvAd.getItemDecorationCount() == 0) {
                binding.rvAd.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int dataSize = adapter.getItemCount();
                        final int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                        if (itemPosition == dataSize - 1) {
                            outRect.bottom = DisplayUtils.dp2px(getContext(), 45);
                        }
                    }
                });
            }
        }
    }

    /**
     * Rebuilds one TextView tab per openList entry and selects the first. It copies the first
     * entry's site, next draw time and server time into the timer fields and shows its countdown.
     * It then clears any pending tick and posts a new one a second later, so a refresh never runs
     * two chains.
     */
    private void initOpenMain() {
        if (openList.size() != 0) {
            binding.llTabLayout.setVisibility(View.VISIBLE);
            binding.llTabLayout.removeAllViews();
            for (int i = 0; i < openList.size(); i++) {
                SiteBean.OpenMainBean dto = openList.get(i);
                TextView textView = new TextView(getContext());
                textView.setText(TextUtils.isEmpty(dto.getSiteName()) ? "" : dto.getSiteName());
                int dp15 = DisplayUtils.dp2px(getContext(), 15);
                int dp10 = DisplayUtils.dp2px(getContext(), 10);
                textView.setPadding(dp15, dp10, dp15, dp10);
                textView.setTextSize(16);
                textView.setTextColor(Color.BLACK);
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ed08f_10_top_rl_r15));
                // The identity check picks the first entry, and only that tab starts out
                // highlighted.
                if (openList.get(0) == dto) {
                    site = dto.getSite();
                    openTime = TimeUtils.getTime(dto.getNextTimestamp());
                    serverTimestamp = TimeUtils.getTime(dto.getServerTimestamp());
                    String time = TimeUtils.countdown(openTime - serverTimestamp);
                    binding.tvTime.setText("开奖倒计时: " + time);
                    isStartTimer = true;
                    handler.removeMessages(MSG);
                    Message message = new Message();
                    message.what = MSG;
                    handler.sendMessageDelayed(message, 1000);
                    textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_d9707_top_rl_r15));
                    oldTabViw = textView;
                }
                // The index is copied so the click lambda can capture it; the click reads openList
                // at that index, not a fixed bean.
                int finalPosition = i;
                // A click moves the highlight, asks the server for the newest result for that site
                // and draws the cached entry right away.
                textView.setOnClickListener(v -> {
                    if (oldTabViw != null) {
                        oldTabViw.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ed08f_10_top_rl_r15));
                    }
                    SiteBean.OpenMainBean openMainBean = openList.get(finalPosition);
                    textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_d9707_top_rl_r15));
                    oldTabViw = textView;
                    mPresenter.latest(openMainBean.getSite(), true);
                    openMain(openMainBean);
                });
                binding.llTabLayout.addView(textView);
            }
            // Draws the first entry; together with the block above, site and openTime follow the
            // first tab.
            openMain(openList.get(0));
        } else {
            binding.llTabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the result panel and switches site and openTime to this bean, but leaves
     * serverTimestamp as it is. The next draw timestamp is multiplied by 1000 before it is
     * formatted.
     */
    private void openMain(SiteBean.OpenMainBean data) {
        site = data.getSite();
        openTime = TimeUtils.getTime(data.getNextTimestamp());
        binding.openMain.llAllLayout.setBackgroundResource(R.drawable.open_bg_r15_brl_yellow);
        binding.openMain.tvOpenRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
        binding.openMain.tvOpenTitle.setText("第" + data.getCount() + "期最新开奖结果");
        binding.openMain.tvPeriods.setText("下期开奖时间: " + TimeUtils.stampToDate(String.valueOf(data.getNextTimestamp() * 1000), TimeUtils.DEFAULT_SDF));
        // Spaces are stripped before splitting, so "01, 02,03" becomes ["01","02","03"]; up to
        // seven positions fill the seven balls.
        String[] code = data.getCode().replace(" ", "").split(",");
        String year = String.valueOf(data.getYear());
        // A code shorter than seven entries leaves the later balls as they were.
        if (getStringsData(code, 0) != null) {
            textColor(binding.openMain.included.tvBall1, code[0]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), binding.openMain.included.tvBall1, binding.openMain.included.tvTitle1, year, code[0]);
        }
        if (getStringsData(code, 1) != null) {
            textColor(binding.openMain.included.tvBall2, code[1]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), binding.openMain.included.tvBall2, binding.openMain.included.tvTitle2, year, code[1]);
        }
        if (getStringsData(code, 2) != null) {
            textColor(binding.openMain.included.tvBall3, code[2]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), binding.openMain.included.tvBall3, binding.openMain.included.tvTitle3, year, code[2]);
        }
        if (getStringsData(code, 3) != null) {
            textColor(binding.openMain.included.tvBall4, code[3]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), binding.openMain.included.tvBall4, binding.openMain.included.tvTitle4, year, code[3]);
        }
        if (getStringsData(code, 4) != null) {
            textColor(binding.openMain.included.tvBall5, code[4]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), binding.openMain.included.tvBall5, binding.openMain.included.tvTitle5, year, code[4]);
        }
        if (getStringsData(code, 5) != null) {
            textColor(binding.openMain.included.tvBall6, code[5]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), binding.openMain.included.tvBall6, binding.openMain.included.tvTitle6, year, code[5]);
        }
        if (getStringsData(code, 6) != null) {
            textColor(binding.openMain.included.tvBall7, code[6]);
            TrendListViewUtils.INSTANCE.setBallBean(getActivity(), binding.openMain.included.tvBall7, binding.openMain.included.tvTitle7, year, code[6]);
        }
        // The extra ball is always set with an empty code.
        TrendListViewUtils.INSTANCE.setBallBean(getActivity(), binding.openMain.included.tvAdd, null, year, "");
    }

    /**
     * Returns the entry at index, or null when the array is too short; for a six-entry code, index
     * 6 gives null.
     */
    public String getStringsData(String[] code, int index) {
        if (code.length > index) {
            return code[index];
        } else return null;
    }

    /**
     * Refreshes the login icon, since login can change in another screen. The first resume treats
     * the fragment as visible; after that, isHidden from onHiddenChanged decides whether to fetch
     * the latest result for the current site.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SPUtil.newInstance(getActivity()).getString("token", ""))) {
            binding.tvLogin.setImageResource(R.mipmap.write_off);
        } else {
            binding.tvLogin.setImageResource(R.mipmap.icon_login);
        }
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
        isHidden = hidden;
        if (!isHidden) {
            mPresenter.latest(site, true);
        }
    }

    /**
     * Whole-digit strings such as "07" get white text; anything else, including "", gets black.
     */
    private void textColor(TextView view, String str) {
        if (str.matches("\\d+")) {
            view.setTextColor(Color.WHITE);
        } else view.setTextColor(Color.BLACK);
    }

    /**
     * Rebuilds the tabs and panel from the current openList; it is skipped while the fragment has
     * no context.
     */
    public void refreshMain() {
        if (getContext() != null) {
            TrendListViewUtils.INSTANCE.init(getContext());
            initOpenMain();
        }
    }

    /**
     * Built without a Looper argument, so it runs on the looper of the thread that creates the
     * fragment. Each run posts the next one a second later until isStartTimer is cleared.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (!isStartTimer) return false;
            // In preview mode, an active IM client means the cached broadcast is applied every
            // tick. Otherwise a request goes out every 30th tick, about every 30 seconds.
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
                // Counts down one per tick. For example, if openTime is 3 ahead of
                // serverTimestamp, ticks show 2 and 1 and the third tick reaches 0 and fetches the
                // result. Negative differences change nothing until new data arrives.
                serverTimestamp++;
                long diff = openTime - serverTimestamp;
                if (diff > 0) {
                    // The difference is multiplied by 1000 before it is formatted.
                    String time = TimeUtils.countdown(diff * 1000);
                    binding.tvTime.setText("开奖倒计时: " + time);
                } else if (diff == 0) {
                    // At zero the result comes from the broadcast cache while the IM client is
                    // active, and from the server otherwise.
                    if (IMSClientBootstrap.getInstance().isActive()) {
                        getImLatest(site);
                    } else {
                        mPresenter.latest(site, false);
                    }
                }
            }
            handler.sendMessageDelayed(handler.obtainMessage(MSG), 1000);
            return false;
        }
    });

    @Override
    public void onCEvent(String s, int i, int i1, Object o) {
        if (o == null) return;
        if (o instanceof AppMessage) {
            IMBusinessMsg imBusinessMsg = ((AppMessage) o).getImBusinessMsg();
            if (imBusinessMsg == null) return;
            if (imBusinessMsg.getType() == EnumMessage.TypeBroadcast) {

                Map map = JsonUtils.fromJson(imBusinessMsg.getBroadcast().getContent(), Map.class);
                if (map == null) return;
                if (map.containsKey("body") && map.containsKey("type")) {
                    String type = (String) map.get("type");
                    if (TextUtils.equals(type, "OpenMain")) {
                        SiteBean.OpenMainBean dto = JsonUtils.fromJson((String) map.get("body"), SiteBean.OpenMainBean.class);
                        if (dto != null) {

                            // Preview mode follows the broadcast only for the site on screen.
                            if (dto.getSite() == site) isPreview = dto.isIsPreview();

                            mapKeyBean.put(String.valueOf(dto.getSite()), dto);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops broadcasts from reaching this fragment once it is destroyed.
        CEventCenter.unregisterEventListener(this, EVENTS);
        super.onDestroy();
    }


}
