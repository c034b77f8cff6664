/*
 * Renders a home-list entry whose JSON holds a row of tabs, each carrying draw data that is shown
 * under the tab strip. convert parses the JSON into a TabBean on every bind, fills a horizontal
 * RecyclerView with a TabAdapter, and keeps the chosen tab in the field openMainIndex. Click
 * handlers and later binds share that field across every item this provider binds. On a view's
 * first bind the index comes from the node flagged as selected. On later binds the stored index is
 * written back onto the freshly parsed nodes. Each selection calls setOpenMainData, which fills
 * the title, video link, countdown, next-draw time, record button and balls from that tab's
 * content.
 */
package me.welrenor.spcharedittool.provider;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.adapter.TabAdapter;
import me.welrenor.spcharedittool.bean.BtnBean;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.NeedfulBean;
import me.welrenor.spcharedittool.bean.OpenMainBean;
import me.welrenor.spcharedittool.bean.TabBean;
import me.welrenor.spcharedittool.bean.TabItemBean;
import me.welrenor.spcharedittool.ui.VideoPlayerListActivity;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.util.TimeUtils;
import me.welrenor.spcharedittool.util.TrendListViewUtils;
import me.welrenor.spcharedittool.view.TextButtonView;

public class TabProvider extends BaseItemProvider<HomeBaseEntityBean> {
    private TabBean itemBean;

    // 当前选的下标值
    private volatile int openMainIndex = 0;

    @Override
    public void convert(BaseViewHolder helper, HomeBaseEntityBean item) {
        // Parsed anew on each bind, so selection flags set by earlier clicks are not kept in the
        // beans; only openMainIndex carries the choice across binds.
        itemBean = JsonUtils.fromJson(item.getJson(), TabBean.class);

        if (itemBean == null) return;

        try {
            RecyclerView recyclerView = helper.getView(R.id.rv_tab_list);
            // Clearing the adapter keeps a recycled view from showing tabs left over from another
            // item.
            if (itemBean.getNode() == null || itemBean.getNode().size() == 0) {
                recyclerView.setAdapter(null);
                return;
            }

            // A missing layout manager marks a view that was never bound. If no node is flagged as
            // selected, openMainIndex keeps its earlier value and no content is loaded on this
            // bind.
            if (recyclerView.getLayoutManager() == null) {
                for (int i = 0; i < itemBean.getNode().size(); i++) {
                    if (itemBean.getNode().get(i).isSelect()) {
                        openMainIndex = i;
                        setOpenMainData(helper, itemBean.getNode().get(openMainIndex).getContent());
                        break;
                    }
                }

                // 初始化标签
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                TabAdapter tabAdapter = new TabAdapter(itemBean.getNode());
                // Both rows are flagged and redrawn before openMainIndex is overwritten, because
                // the old index is still needed to clear the previous tab.
                tabAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (openMainIndex != position) {
                        tabAdapter.getItem(position).setSelect(true);
                        tabAdapter.getItem(openMainIndex).setSelect(false);
                        tabAdapter.notifyItemChanged(position);
                        tabAdapter.notifyItemChanged(openMainIndex);
                        openMainIndex = position;
                        setOpenMainData(helper, tabAdapter.getItem(position).getContent());
                    }
                });

                recyclerView.setAdapter(tabAdapter);
                return;
            }
            // Forces the stored choice onto the new beans. For example, after the user picks tab
            // 2, a rebind with four nodes marks node 2 and shows its content. An index past the
            // end of a shorter list throws, and the catch below reports it.
            for (TabItemBean item1 : itemBean.getNode()) {
                item1.setSelect(false);
            }
            itemBean.getNode().get(openMainIndex).setSelect(true);
            setOpenMainData(helper, itemBean.getNode().get(openMainIndex).getContent());

            TabAdapter tabAdapter = new TabAdapter(itemBean.getNode());
            tabAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (openMainIndex != position) {
                    tabAdapter.getItem(position).setSelect(true);
                    tabAdapter.getItem(openMainIndex).setSelect(false);
                    tabAdapter.notifyItemChanged(position);
                    tabAdapter.notifyItemChanged(openMainIndex);
                    openMainIndex = position;
                    setOpenMainData(helper, tabAdapter.getItem(position).getContent());
                }
            });
            recyclerView.setAdapter(tabAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置开奖的数据
     */
    private void setOpenMainData(BaseViewHolder helper, OpenMainBean bean) {
        // A null bean leaves all draw views as they were.
        if (bean == null) return;
        List<NeedfulBean.SiteInfo> vendingSites = SpApplication.instance.getSiteList();

        // The video link starts hidden and is shown only when some site in the application's list
        // has the bean's site type and video enabled.
        helper.setGone(R.id.tv_open_video, true);
        for (NeedfulBean.SiteInfo siteInfo : vendingSites) {
            if (bean.getSite() == siteInfo.getType() && siteInfo.isVideoOpen()) {
                helper.setGone(R.id.tv_open_video, false);
                break;
            }
        }
        // Set again on every call so the link always opens the current bean's site.
        helper.getView(R.id.tv_open_video).setOnClickListener(v -> VideoPlayerListActivity.launch(context, String.valueOf(bean.getSite())));

        String title = "";
        if (!TextUtils.isEmpty(bean.getTitle())) {
            title = bean.getTitle();
        }
        if (!TextUtils.isEmpty(title))
            helper.setText(R.id.tv_title, title + "最新开奖结果");

        // The difference of the two converted times is scaled by 1000 before being formatted, so a
        // difference of 90 becomes 90000.
        long cellTime = TimeUtils.getTime(bean.getNextTime()) - TimeUtils.getTime(bean.getServerTime());
        String cellTimStr = "已开奖";
        // A zero or negative gap keeps the drawn-state text instead of a countdown.
        if (cellTime > 0) {
            cellTimStr = TimeUtils.countdown(cellTime * 1000);
        }

        // A next time of 0 blanks the line and hides it.
        helper.setVisible(R.id.tv_title, !TextUtils.isEmpty(bean.getTitle()))
                .setText(R.id.tv_next_one, bean.getNextTime() == 0 ? "" : "下期开奖时间: " + TimeUtils.getDateToString(TimeUtils.getTime(bean.getNextTime()) * 1000, "yyyy-MM-dd HH:mm:ss"))
                .setGone(R.id.tv_next_one, bean.getNextTime() == 0)
                .setText(R.id.tv_coun_down, cellTimStr);

        // The record button carries the fixed title, the link type "openMain" and the site number
        // as text.
        TextButtonView textButtonView = helper.getView(R.id.bottom);
        BtnBean btnBean = new BtnBean();
        btnBean.setTitle("开奖记录>");
        btnBean.setUrlType("openMain");
        btnBean.setEvent(bean.getSite() + "");
        textButtonView.setBean(btnBean);
        TrendListViewUtils.INSTANCE.setBallContent(getContext(), helper, bean.getYear() + "", bean.getData(), false);
    }

    @Override
    public int getItemViewType() {
        // UITabProvider returns the same view type.
        return 100012;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_tab;
    }
}
