/*
 * Binds a list of ad entries to item_ad rows through BaseQuickAdapter. Each bind loads the entry's
 * image into the row's image view through GlideLoadImageUtils, with a placeholder shown while it
 * loads.
 */
package me.welrenor.spcharedittool.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.SiteBean;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;

public class AdAdapter extends BaseQuickAdapter<SiteBean.AdDTO, BaseViewHolder> {

    public AdAdapter(@Nullable List<SiteBean.AdDTO> data) {
        super(R.layout.item_ad, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SiteBean.AdDTO adDTO) {
        // This runs on every bind, including for recycled holders, so the image view is reloaded
        // for the new entry each time.
        GlideLoadImageUtils.showImage(getContext(), adDTO.getImg(), R.mipmap.placeholder, baseViewHolder.<ImageView>getView(R.id.iv_ad_image));
    }
}
