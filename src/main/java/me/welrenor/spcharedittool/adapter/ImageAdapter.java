/*
 * Shows a list of image URLs, one per row. Each URL is loaded into iv_ad_image through
 * GlideLoadImageUtils with the placeholder mipmap as the fallback picture.
 */
package me.welrenor.spcharedittool.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_ad, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        GlideLoadImageUtils.showImage(getContext(), item, R.mipmap.placeholder, (ImageView) helper.getView(R.id.iv_ad_image));
    }
}
