/*
 * Builds a grid of menu tiles whose size comes from the screen width, the tile count per row and a
 * dp margin. Each tile loads its image URL and shows its title. On the kj49 build channel, tiles
 * are shorter than they are wide.
 */
package me.welrenor.spcharedittool.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.SiteBean;
import me.welrenor.spcharedittool.util.AppUtils;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;

public class MenusAdapter extends BaseQuickAdapter<SiteBean.MenusDTO, BaseViewHolder> {

    private int imgSize = 4;
    private int pd = 5;

    public MenusAdapter(@Nullable List<SiteBean.MenusDTO> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SiteBean.MenusDTO item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        int pd = DisplayUtils.dp2px(getContext(), this.pd);
        int screenWidth = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 30f);
        // Every tile has pd on both its start and end, so 2*imgSize margins are taken off the
        // width before dividing. With 990 px usable, pd at 15 px and 4 tiles, that gives
        // (990-120)/4 = 217 px.
        int sizeWidth = (screenWidth - (imgSize * 2) * pd) / imgSize;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImage.getLayoutParams();
        // On the kj49 channel the height is two thirds of the width, with the division done first.
        // A 217 px wide tile gets (217/3)*2 = 144 px of height, and on other channels the tile is
        // square.
        if (TextUtils.equals(AppUtils.getAppKey(getContext(), "CHANNEL"), "kj49")) {
            layoutParams.height = (sizeWidth / 3) * 2;
        } else {
            layoutParams.height = sizeWidth;
        }
        layoutParams.width = sizeWidth;
        layoutParams.topMargin = pd;
        layoutParams.setMarginEnd(pd);
        layoutParams.setMarginStart(pd);
        ivImage.setLayoutParams(ivImage.getLayoutParams());
        GlideLoadImageUtils.showImage(getContext(), item.getImg(), R.mipmap.default_empty, (ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title, item.getTitle());
    }

    /**
     * imgSize and pd are read on every bind, so changing them only affects rows bound afterwards.
     * pd is in dp, not pixels.
     */
    public int getImgSize() {
        return imgSize;
    }

    public void setImgSize(int imgSize) {
        this.imgSize = imgSize;
    }

    public int getPd() {
        return pd;
    }

    public void setPd(int pd) {
        this.pd = pd;
    }
}
