/*
 * Binds trend rows whose data field is a comma-separated list expected to hold four values. Each
 * value is drawn into one of four TextLineLeftRight cells by TrendListViewUtils, along with the
 * item's time. The top line view is shown on every row and the bottom line only on the last row.
 * Each cell gets the last-row flag; the first cell gets its own leading flag and the fourth cell a
 * trailing flag.
 */
package me.welrenor.spcharedittool.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.TrendTimeBallBean;
import me.welrenor.spcharedittool.util.TrendListViewUtils;
import me.welrenor.spcharedittool.view.TextLineLeftRight;

public class ColorWaveAdapter extends BaseQuickAdapter<TrendTimeBallBean, BaseViewHolder> implements LoadMoreModule {

    public ColorWaveAdapter(@Nullable List<TrendTimeBallBean> data) {
        super(R.layout.item_color_wave, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TrendTimeBallBean bean) {
        String[] dataString = bean.getData().split(",");
        // The position is compared with getItemCount() - 1 to detect the last row, both for the
        // bottom line and for the cell flags.
        int position = getItemPosition(bean);
        baseViewHolder.setGone(R.id.view_top_line, false)
                .setGone(R.id.view_bottom_line, position != getItemCount() - 1);
        // split drops trailing empty strings, so "1,2,3," yields 3 parts. Any row without exactly
        // four parts leaves all four cells as the recycled holder last drew them.
        if (dataString.length == 4) {
            TrendListViewUtils utils = TrendListViewUtils.INSTANCE;
            utils.setTextData(bean.getTime(), baseViewHolder.<TextLineLeftRight>getView(R.id.tv_llr0), dataString[0], false, position == getItemCount() - 1, true);
            utils.setTextData(bean.getTime(), baseViewHolder.<TextLineLeftRight>getView(R.id.tv_llr1), dataString[1], false, position == getItemCount() - 1, false);
            utils.setTextData(bean.getTime(), baseViewHolder.<TextLineLeftRight>getView(R.id.tv_llr2), dataString[2], false, position == getItemCount() - 1, false);
            utils.setTextData(bean.getTime(), baseViewHolder.<TextLineLeftRight>getView(R.id.tv_llr3), dataString[3], true, position == getItemCount() - 1, false);
        }
    }
}
