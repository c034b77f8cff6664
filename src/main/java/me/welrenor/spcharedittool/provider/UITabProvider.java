/*
 * Binds a tab entry whose tabs are plain TextViews added to a LinearLayout, with an optional
 * background taken from the tab bean. The tab views are built once per bound item. The layout's
 * plain tag records which item built them, and a keyed tag holds a one-element int array with the
 * selected index, which click handlers and later binds share. Selecting a tab swaps backgrounds
 * and passes that tab's content to setOpenMainData. A countdown helper reports the stored adapter
 * position and bean to a HomeAdapterOnBack set through setTimeOnBack when its timer ends. The
 * position and the timer are provider fields shared by all items.
 */
package me.welrenor.spcharedittool.provider;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.LinkedHashMap;
import java.util.Map;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.OpenMainBean;
import me.welrenor.spcharedittool.bean.TabBean;
import me.welrenor.spcharedittool.bean.TabItemBean;
import me.welrenor.spcharedittool.myinterface.HomeAdapterOnBack;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.JsonUtils;

public class UITabProvider extends BaseItemProvider<HomeBaseEntityBean> {
    private CountDownTimer countDownTimer;
    private int position;
    private HomeAdapterOnBack timeOnBack;
    private Map<Long, Long> downTime = new LinkedHashMap<>();

    private boolean isCountDownFinish = false;

    @Override
    public void convert(BaseViewHolder helper, HomeBaseEntityBean item) {
        TabBean itemBean = JsonUtils.fromJson(item.getJson(), TabBean.class);

        // Any exception inside, including one caused by a null parse result, ends the bind
        // quietly.
        try {
            // Overwritten on each bind, so the timer callback gets the position of the item bound
            // last.
            position = getAdapter().getItemPosition(item);
            //设置背景图信息
            ImageView iv_bg = helper.getView(R.id.iv_bg);
            View ll_layout = helper.getView(R.id.ll_all_layout);
            DataProcessingUtils.setImageOrBg(getContext(), iv_bg, ll_layout, itemBean.getBg());

            // 初始化动态标签
            LinearLayout ll_tab_layout = helper.getView(R.id.ll_tab_layout);
            // The check is by identity: a recycled layout now bound to another item drops its old
            // tabs so they are rebuilt.
            if (ll_tab_layout.getTag() != item) {
                ll_tab_layout.removeAllViews();
                ll_tab_layout.setTag(item);
            }
            // Returns after the clearing above, so an empty node list leaves no tabs.
            if (itemBean.getNode() == null || itemBean.getNode().size() == 0) return;

            if (ll_tab_layout.getChildCount() == 0) {
                // An array lets the click lambdas change the selection. Keeping it as a keyed tag
                // lets a rebind of the same item read it back.
                final int[] selected = {0};
                ll_tab_layout.setTag(R.id.ll_tab_layout, selected);
                for (int i = 0; i < itemBean.getNode().size(); i++) {
                    final int tabIndex = i;
                    TextView tv = new TextView(getContext());
                    tv.setText(TextUtils.isEmpty(itemBean.getNode().get(i).getTitle()) ? "" : itemBean.getNode().get(i).getTitle());
                    // Padding is 15dp left and right and 10dp top and bottom.
                    int dp = DisplayUtils.dp2px(getContext(), 15f);
                    int dp2 = DisplayUtils.dp2px(getContext(), 10);
                    tv.setPadding(dp, dp2, dp, dp2);
                    tv.setTextSize(16f);
                    tv.setTextColor(Color.BLACK);
                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_10_top_rl_r20));
                    // A bean color replaces the drawable background, but later setBackground calls
                    // replace it again.
                    if (itemBean.getBg() != null && !TextUtils.isEmpty(itemBean.getBg().getBgColor())) {
                        tv.setBackgroundColor(DataProcessingUtils.hex2ARGB(itemBean.getBg().getBgColor()));
                    }
                    tv.setOnClickListener(v -> {
                        // Tapping the selected tab does nothing. Otherwise the new tab and the old
                        // tab swap drawables, the new content loads, and then the index is stored.
                        if (tabIndex != selected[0]) {
                            ll_tab_layout.getChildAt(tabIndex).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_69c261_top_rl_r15));
                            ll_tab_layout.getChildAt(selected[0]).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_10_top_rl_r20));
                            setOpenMainData(helper, itemBean.getNode().get(tabIndex).getContent());
                            selected[0] = tabIndex;
                        }
                    });
                    ll_tab_layout.addView(tv);
                    // Tab 0 starts selected, matching the initial 0 in selected, and its content
                    // loads at once.
                    if (i == 0) {
                        tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_top_rl_r8));
                        setOpenMainData(helper, itemBean.getNode().get(i).getContent());
                    }
                }
            } else {
                // Reuses the built tabs and reloads the content of the stored index.
                setOpenMainData(helper, itemBean.getNode().get(((int[]) ll_tab_layout.getTag(R.id.ll_tab_layout))[0]).getContent());
            }
        } catch (Exception e) {
        }
    }


    /**
     * 设置开奖的数据
     */
    private void setOpenMainData(BaseViewHolder helper, OpenMainBean mainBean) {
    }

    // 倒计时
    private void downTimer(BaseViewHolder helper, OpenMainBean mainBean, String cellTime) {
        // Cancelling first leaves at most one timer running for the whole provider.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The value is read as milliseconds. A negative value shows the drawn-state text and
        // starts no timer, while 0 starts a timer that ends at once. Text that is not a number
        // throws from parseLong.
        if (Long.parseLong(cellTime) < 0) {
            TextView tv_coun_down = helper.getView(R.id.tv_coun_down);
            tv_coun_down.setText("已开奖");
            return;
        }
        // Ticks every 1000 ms, but only the finish matters.
        countDownTimer = new CountDownTimer(Long.parseLong(cellTime), 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {

                // Assumes the context is an Activity. The callback is skipped once that Activity
                // is destroyed.
                if (!((Activity) getContext()).isDestroyed()) {
                    if (countDownTimer != null) {
                        countDownTimer = null;
                    }
                    if (timeOnBack != null) timeOnBack.onBackTime(position, mainBean);
                }
            }
        }.start();
    }

    /**
     * Returns this so that calls can be chained after the provider is created.
     */
    public UITabProvider setTimeOnBack(HomeAdapterOnBack timeOnBack) {
        this.timeOnBack = timeOnBack;
        return this;
    }

    @Override
    public int getItemViewType() {
        return 100012;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_tab_ui;
    }
}
