/*
 * Lays out recommendation tiles sized to fit a set number per row across the screen. Each tile
 * shows the item's face image, or the default_empty picture when there is no image or no item, and
 * the item's title below it.
 */
package me.welrenor.spcharedittool.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.DiscoverRecommendBean;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;

import org.jetbrains.annotations.NotNull;

public class ImageTitleAdapter extends BaseQuickAdapter<DiscoverRecommendBean, BaseViewHolder> {

    /**
     * imgSize is the number of tiles per row. pd is the gap in dp, converted to pixels on each
     * bind.
     */
    private int imgSize = 4;
    private int pd = 15;

    public ImageTitleAdapter(@Nullable List<DiscoverRecommendBean> data) {
        super(R.layout.item_image_title, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DiscoverRecommendBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        int pd = DisplayUtils.dp2px(getContext(), this.pd);
        int screenWidth = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 30f);
        // The width is the usable screen width minus imgSize-1 gaps, shared by imgSize tiles. For
        // example, if the screen is 1080 px, the 30 dp inset converts to 90 px and pd converts to
        // 45 px, then (990-135)/4 = 213 px wide and (int)(213*1.2) = 255 px high.
        int sizeWidth = (screenWidth - pd * (imgSize - 1)) / imgSize;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImage.getLayoutParams();
        layoutParams.height = (int) (sizeWidth * 1.2);
        layoutParams.width = sizeWidth;
        layoutParams.topMargin = pd;
        // The layout params object was edited in place, so setting it again is what makes the view
        // lay out with the new size.
        ivImage.setLayoutParams(ivImage.getLayoutParams());
        if (item != null) {

            // A missing face or an empty image URL falls back to loading an empty URL with the
            // default_empty resource.
            if (item.getFace() == null || item.getFace().getImgUrl().isEmpty()) {
                GlideLoadImageUtils.showImage(getContext(), "", R.mipmap.default_empty, (ImageView) helper.getView(R.id.iv_image));
            } else {
                GlideLoadImageUtils.showImage(getContext(), item.getFace().getImgUrl(), R.mipmap.default_empty, (ImageView) helper.getView(R.id.iv_image));
            }
            helper.setText(R.id.tv_title, item.getTitle());
        } else {
            GlideLoadImageUtils.showImage(getContext(), "", R.mipmap.default_empty, (ImageView) helper.getView(R.id.iv_image));
            helper.setText(R.id.tv_title, "");
        }
    }
}
