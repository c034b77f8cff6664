/*
 * Binds a draw-result list item: an optional title, a row of balls drawn by TrendListViewUtils,
 * and a separator. convert parses the JSON and fills these three in order, and any exception ends
 * the binding quietly.
 */
package me.welrenor.spcharedittool.provider;

import android.text.TextUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.OpenListBean;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.util.TrendListViewUtils;
import me.welrenor.spcharedittool.view.SeperatorView;

/**
 * 开奖结果列表
 **/
@SuppressWarnings("All")
public class OpenListProvider  extends BaseItemProvider<HomeBaseEntityBean> {

    /**
     * The adapter matches this number to route items to this provider.
     */
    @Override
    public int getItemViewType() {
        return 100009;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_open_list;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeBaseEntityBean data) {
        OpenListBean bean = JsonUtils.fromJson(data.getJson(),OpenListBean.class);
        try{
            // A null or empty title shows as "" and the title view is hidden, so text from a
            // recycled view is not left on screen.
            baseViewHolder.setText(R.id.tv_title,TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle()).setVisible(R.id.tv_title,!TextUtils.isEmpty(bean.getTitle()));
            // The year is passed as a string built by String.valueOf, with the same false flag
            // that OpenMainProvider passes.
            TrendListViewUtils.INSTANCE.setBallContent(getContext(),baseViewHolder,String.valueOf(bean.getYear()),bean.getData(),false);
            //设置分隔符
            SeperatorView seperatorView = baseViewHolder.getView(R.id.seperator_view);
            seperatorView.setBeans(bean.getSeperator());
        } catch (Exception ignored) {

        }
    }
}
