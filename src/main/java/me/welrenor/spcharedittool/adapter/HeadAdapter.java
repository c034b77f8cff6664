/*
 * Draws one row of a trend table from a comma-separated data string. The string is split into six
 * cells, and each cell is handed to TrendListViewUtils with flags for first column, last column
 * and last row. Connector lines above and below each row are shown or hidden according to the
 * row's place in the list.
 */
package me.welrenor.spcharedittool.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.TrendTimeBallBean;
import me.welrenor.spcharedittool.util.TrendListViewUtils;
import me.welrenor.spcharedittool.view.TextLineLeftRight;

import org.jetbrains.annotations.NotNull;

public class HeadAdapter extends BaseQuickAdapter<TrendTimeBallBean, BaseViewHolder> implements LoadMoreModule {

    public HeadAdapter(@Nullable List<TrendTimeBallBean> data) {
        super(R.layout.item_head, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TrendTimeBallBean item) {
        // The cells come from splitting on commas, so "1,2,3,4,5,6" fills tv_llr0 through tv_llr5
        // in that order.
        String[] data_str = item.getData().split(",");
        // The position is looked up from the item itself rather than taken from the holder.
        int position = getItemPosition(item);
        // The top line is always shown. The bottom line is hidden on every row except the last
        // one.
        helper.setGone(R.id.view_top_line, false)
                .setGone(R.id.view_bottom_line, position != getItemCount() - 1);
        // Only exactly six parts are drawn. Any other count leaves the six cells as they are.
        if (data_str.length == 6) {
            getContext();
            // The fifth argument is true on the last row for every cell. The fourth argument is
            // true only for column 5, and the sixth only for column 0.
            TrendListViewUtils.INSTANCE.setTextData(item.getTime(), (TextLineLeftRight) helper.getView(R.id.tv_llr0), data_str[0], false,
                    (position == getItemCount() - 1), true);
            TrendListViewUtils.INSTANCE.setTextData(item.getTime(), (TextLineLeftRight) helper.getView(R.id.tv_llr1), data_str[1], false,
                    (position == getItemCount() - 1), false);
            TrendListViewUtils.INSTANCE.setTextData(item.getTime(), (TextLineLeftRight) helper.getView(R.id.tv_llr2), data_str[2], false,
                    (position == getItemCount() - 1), false);
            TrendListViewUtils.INSTANCE.setTextData(item.getTime(), (TextLineLeftRight) helper.getView(R.id.tv_llr3), data_str[3], false,
                    (position == getItemCount() - 1), false);
            TrendListViewUtils.INSTANCE.setTextData(item.getTime(), (TextLineLeftRight) helper.getView(R.id.tv_llr4), data_str[4], false,
                    (position == getItemCount() - 1), false);
            TrendListViewUtils.INSTANCE.setTextData(item.getTime(), (TextLineLeftRight) helper.getView(R.id.tv_llr5), data_str[5], true,
                    (position == getItemCount() - 1), false);
        }
    }

}
