/*
 * Shows a grid of square image thumbnails for a popup, with an optional close icon on each one.
 * Thumbnail size comes from the full screen width, the count per row and a dp gap, and each URL is
 * loaded with the placeholder mipmap as the fallback.
 */
package me.welrenor.spcharedittool.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;

public class PopupImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int imgSize = 4;
    private int pd = 5;
    /**
     * Decides whether iv_close is visible on every bound row. It applies to rows bound after the
     * flag is changed.
     */
    private boolean isShowClose = true;

    public PopupImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setVisible(R.id.iv_close, isShowClose);
        ImageView ivImage = helper.getView(R.id.iv_image);
        int pd = DisplayUtils.dp2px(getContext(), this.pd);
        int screenWidth = DisplayUtils.getScreenWidth(getContext());
        // imgSize+1 gaps are subtracted from the full screen width. For a 1080 px screen with pd
        // at 15 px and 4 per row, that gives (1080-75)/4 = 251 px square tiles.
        int sizeWidth = (screenWidth - (imgSize + 1) * pd) / imgSize;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivImage.getLayoutParams();
        layoutParams.height = sizeWidth;
        layoutParams.width = sizeWidth;
        layoutParams.topMargin = pd;
        layoutParams.bottomMargin = pd;
        layoutParams.setMarginEnd(pd);
        ivImage.setLayoutParams(ivImage.getLayoutParams());
        GlideLoadImageUtils.showImage(getContext(), item, R.mipmap.placeholder, ivImage);
    }

    public int getImgSize() {
        return imgSize;
    }

    /**
     * Both imgSize and pd are read on each bind, and pd is in dp. A zero imgSize would divide by
     * zero in convert.
     */
    public void setImgSize(int imgSize) {
        this.imgSize = imgSize;
    }

    public int getPd() {
        return pd;
    }

    public void setPd(int pd) {
        this.pd = pd;
    }

    public boolean isShowClose() {
        return isShowClose;
    }

    public void setShowClose(boolean showClose) {
        isShowClose = showClose;
    }
}
