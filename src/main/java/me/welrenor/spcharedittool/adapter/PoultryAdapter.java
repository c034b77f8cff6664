/*
 * Shows label and content pairs, one per row. The title view gets the label followed by a colon,
 * and the content view gets the content text as it is.
 */
package me.welrenor.spcharedittool.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.PoultryBean;

public class PoultryAdapter extends BaseQuickAdapter<PoultryBean, BaseViewHolder> {

    public PoultryAdapter(@Nullable List<PoultryBean> data) {
        super(R.layout.item_poultry, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoultryBean item) {
        helper.setText(R.id.tv_title, item.getLabel() + ":")
                .setText(R.id.tv_content, item.getContent());
    }
}
