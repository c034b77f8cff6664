/*
 * Binds a list of site entries to title chips. Each row shows the entry's name, and its look
 * depends on whether that entry is flagged as selected.
 */
package me.welrenor.spcharedittool.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.SiteBean;

public class DiscoverTitleAdapter extends BaseQuickAdapter<SiteBean.SiteInformation, BaseViewHolder> {

    public DiscoverTitleAdapter(@Nullable List<SiteBean.SiteInformation> data) {
        super(R.layout.item_discover_title, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SiteBean.SiteInformation item) {
        // A selected entry gets the green rounded background and white text. Any other entry gets
        // background resource 0, which clears a background left over from a recycled selected row,
        // and the black_f3 text colour.
        helper.setText(R.id.tv_title, item.getName())
                .setBackgroundResource(R.id.tv_title, item.isSelect() ? R.drawable.shape_bg_green_r13 : 0)
                .setTextColorRes(R.id.tv_title, item.isSelect() ? R.color.white : R.color.black_f3);
    }
}
