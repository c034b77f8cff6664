/*
 * Binds each row of a six-column trend list by splitting its comma-separated data and passing each
 * value, with the row's time and edge flags, to TrendListViewUtils to fill one TextLineLeftRight
 * cell. LoadMoreModule lets BaseQuickAdapter's load-more support attach.
 */
package me.welrenor.spcharedittool.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.TrendTimeBallBean;
import me.welrenor.spcharedittool.util.TrendListViewUtils;
import me.welrenor.spcharedittool.view.TextLineLeftRight;

/**
 * 五行Adapter
 */
public class WuXingAdapter extends BaseQuickAdapter<TrendTimeBallBean, BaseViewHolder> implements LoadMoreModule {

    public WuXingAdapter(List<TrendTimeBallBean> data) {
        super(R.layout.item_wu_xing, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TrendTimeBallBean item) {
        // Split drops empty fields at the end, so "a,b,c,d,e," gives five parts and the row's
        // cells are not updated.
        String[] tail = item.getData().split(",");
        int position = getItemPosition(item);
        // The bottom line is shown only on the last row, which is the row whose list index equals
        // getItemCount() - 1.
        holder.setGone(R.id.view_top_line, false)
                .setGone(R.id.view_bottom_line, position != getItemCount() - 1);
        if (tail.length == 6) {
            // The sixth flag is true only for tv_llr0, the fourth only for tv_llr5, and the fifth
            // only on the last row.
            TrendListViewUtils.INSTANCE.setTextData(item.getTime(), (TextLineLeftRight) holder.getView(R.id.tv_llr0), tail[0], false, position == getItemCount() - 1, true);
            TrendListViewUtils.INSTANCE.setTextData(item.getTime(), (TextLineLeftRight) holder.getView(R.id.tv_llr1), tail[1], false, position == getItemCount() - 1, false);
            TrendListViewUtils.INSTANCE.setTextData(item.getTime(), (TextLineLeftRight) holder.getView(R.id.tv_llr2), tail[2], false, position == getItemCount() - 1, false);
            TrendListViewUtils.INSTANCE.setTextData(item.getTime(), (TextLineLeftRight) holder.getView(R.id.tv_llr3), tail[3], false, position == getItemCount() - 1, false);
            TrendListViewUtils.INSTANCE.setTextData(item.getTime(), (TextLineLeftRight) holder.getView(R.id.tv_llr4), tail[4], false, position == getItemCount() - 1, false);
            TrendListViewUtils.INSTANCE.setTextData(item.getTime(), (TextLineLeftRight) holder.getView(R.id.tv_llr5), tail[5], true, position == getItemCount() - 1, false);
        }
    }
}
