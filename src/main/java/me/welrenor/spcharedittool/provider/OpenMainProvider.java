/*
 * Binds the latest-draw item: a two-part title, the next draw time, a countdown, a button to the
 * draw records screen, and the ball row. convert does nothing when the parsed bean is null.
 * Otherwise it fills each part in order, and any exception, such as an unparsable nextOne, ends
 * the binding quietly.
 */
package me.welrenor.spcharedittool.provider;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.BtnBean;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.OpenMainBean;
import me.welrenor.spcharedittool.ui.TrendListActivity;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.util.TimeUtils;
import me.welrenor.spcharedittool.util.TrendListViewUtils;
import me.welrenor.spcharedittool.view.SeperatorView;
import me.welrenor.spcharedittool.view.TextButtonView;

/**
 * 最新开奖
 **/
@SuppressWarnings("All")
public class OpenMainProvider extends BaseItemProvider<HomeBaseEntityBean> {
    /**
     * The adapter matches this number to route items to this provider.
     */
    @Override
    public int getItemViewType() {
        return 100008;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_open_main;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeBaseEntityBean data) {
        OpenMainBean bean = JsonUtils.fromJson(data.getJson(),OpenMainBean.class);
        if (null != bean){
            try{
                // When data is null, the whole layout is removed, but binding continues and sets
                // the other views anyway.
                baseViewHolder.setGone(R.id.ll_all_layout,null == bean.getData());
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                // Only the first two space-separated words are kept, and the second is coloured.
                // For "Lucky Numbers", ssb is "Lucky Numbers" and the span runs from 6 to 13. "A B
                // C" shows as "A B".
                String[] titles = (TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle()).split(" ");
                ssb.append(titles[0]);
                ssb.append(" ");
                if (titles.length > 1) ssb.append(titles[1]);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getColor(R.color.theme_color));
                // For an empty title, split gives [""], ssb is " ", and the span runs from 1 to 1,
                // so nothing is coloured.
                ssb.setSpan(foregroundColorSpan, titles[0].length() + 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The difference between the next and server times is multiplied by 1000 before
                // countdown. For example, 120 and 100 give countdown(20000). A zero or negative
                // difference shows 已开奖.
                String cont = (TimeUtils.getTime(bean.getNextTime()) - TimeUtils.getTime(bean.getServerTime())>0? TimeUtils.countdown((TimeUtils.getTime(bean.getNextTime()) - TimeUtils.getTime(bean.getServerTime())) * 1000) : "已开奖");
                // nextOne must be a numeric string. It is multiplied by 1000 before formatting,
                // and an empty value hides the line.
                baseViewHolder.setText(R.id.tv_title, ssb).setVisible(R.id.tv_title,!TextUtils.isEmpty(bean.getTitle()))
                        .setText(R.id.tv_next_one,TextUtils.isEmpty(bean.getNextOne()) ? "" : "下期开奖时间: "+TimeUtils.getDateToString(Long.parseLong(bean.getNextOne())*1000))
                        .setGone(R.id.tv_next_one,TextUtils.isEmpty(bean.getNextOne()))
                        .setText(R.id.tv_coun_down,cont);
                TextButtonView textButtonView = baseViewHolder.getView(R.id.bottom);
                BtnBean buttonBean = new BtnBean();
                buttonBean.setTitle("开奖记录");
                buttonBean.setUrlType("openMain");
                // The site is stored as the button's event, but the click listener set below
                // launches TrendListActivity directly with the site.
                buttonBean.setEvent(String.valueOf(bean.getSite()));
                textButtonView.setBean(buttonBean);
                textButtonView.setOnClickListener(v -> TrendListActivity.launch(getContext(),bean.getSite()));
                TrendListViewUtils.INSTANCE.setBallContent(getContext(),baseViewHolder,String.valueOf(bean.getYear()),bean.getData(),false);
                //设置分隔符
                SeperatorView seperatorView = baseViewHolder.getView(R.id.seperator_view);
                seperatorView.setBeans(bean.getSeperator());
            } catch (Exception e) {
            }
        }
    }
}
