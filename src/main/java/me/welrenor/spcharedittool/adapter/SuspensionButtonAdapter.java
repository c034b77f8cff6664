/*
 * Lays out a row of floating buttons, taking each button's title, text colour and background from
 * its ContentDTO and splitting the screen width evenly across at most four columns.
 */
package me.welrenor.spcharedittool.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.TopBean;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.DisplayUtils;

public class SuspensionButtonAdapter extends BaseQuickAdapter<TopBean.ButtonBean.NodeDTO.ContentDTO, BaseViewHolder> {

    private int itemSize;

    public SuspensionButtonAdapter(List<TopBean.ButtonBean.NodeDTO.ContentDTO> data, int itemSize) {
        super(R.layout.item_suspension_button, data);
        // Capped at 4, so a list with more entries still sizes each button as a quarter of the
        // row.
        this.itemSize = Math.min(itemSize, 4);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopBean.ButtonBean.NodeDTO.ContentDTO item) {
        // Screen width minus n+1 gaps of 10 dp, divided by n: for a 1080 px screen at density 3
        // and n = 4, (1080 - 5*30) / 4 = 232 px.
        int itemWidth = (DisplayUtils.getScreenWidth(getContext()) - (this.itemSize + 1) * DisplayUtils.dp2px(getContext(), 10.0F)) / this.itemSize;
        TextView tvButton = holder.getView(R.id.tv_button);
        holder.setText(R.id.tv_button, item.getTitle());
        tvButton.getLayoutParams().width = itemWidth;
        tvButton.setLayoutParams(tvButton.getLayoutParams());
        tvButton.setTextColor(DataProcessingUtils.hex2ARGB(item.getColor()));
        if (item.isGradient()) {
            // The gradient runs top to bottom from the up colour to the down colour, and otherwise
            // a flat background colour is used.
            tvButton.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{DataProcessingUtils.hex2ARGB(item.getGradientColorUp()), DataProcessingUtils.hex2ARGB(item.getGradientColorDown())}));
        } else {
            tvButton.setBackgroundColor(DataProcessingUtils.hex2ARGB(item.getBackgroundColor()));
        }
    }
}
