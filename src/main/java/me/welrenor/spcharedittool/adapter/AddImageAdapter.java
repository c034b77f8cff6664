/*
 * Shows a grid of image paths in which the literal string "add" marks an add-button cell instead
 * of a picture. Each bind toggles the add icon, delete icon, background and image view by that
 * test. It then sizes the card as a square, so that itemSize cells and itemPaddingSize gaps fill
 * the screen width minus side padding. Only real paths are passed to the image loader.
 */
package me.welrenor.spcharedittool.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;

public class AddImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Cells per row. The usable width is divided by this, so a value of 0 would throw
     * ArithmeticException in convert.
     */
    private int itemSize=3;
    private int itemPaddingSize=2;
    private int itemPadding=0;
    private int lrPadding=0;

    public AddImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_ad_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String bean) {
        baseViewHolder
                .setGone(R.id.iv_add,!TextUtils.equals("add",bean))
                .setGone(R.id.iv_delete,TextUtils.equals("add",bean))
                .setGone(R.id.iv_bg,!TextUtils.equals("add",bean))
                .setVisible(R.id.iv_image,!TextUtils.equals("add",bean));
        // Both paddings are recomputed from dp on each bind, replacing whatever was stored in the
        // fields before.
        itemPadding=DisplayUtils.dp2px(getContext(),8);
        lrPadding=DisplayUtils.dp2px(getContext(),30);
        // Example: a 1080px screen at density 3 gives itemPadding 24 and lrPadding 90, so (1080 -
        // 2*24 - 90) / 3 = 314px. Integer division drops any remainder.
        int itemWidth=(DisplayUtils.getScreenWidth(getContext())-itemPaddingSize*itemPadding-lrPadding)/itemSize;
        baseViewHolder.getView(R.id.cv_layout).getLayoutParams().height=itemWidth;
        baseViewHolder.getView(R.id.cv_layout).getLayoutParams().width=itemWidth;
        baseViewHolder.getView(R.id.cv_layout).setLayoutParams(baseViewHolder.getView(R.id.cv_layout).getLayoutParams());
        if (!TextUtils.equals("add",bean)){
            GlideLoadImageUtils.showImage(getContext(), bean,R.mipmap.placeholder, baseViewHolder.<ImageView>getView(R.id.iv_image));
        }
    }

    public int getItemSize() {
        return itemSize;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public int getItemPaddingSize() {
        return itemPaddingSize;
    }

    public void setItemPaddingSize(int itemPaddingSize) {
        this.itemPaddingSize = itemPaddingSize;
    }

    public int getItemPadding() {
        return itemPadding;
    }

    public void setItemPadding(int itemPadding) {
        this.itemPadding = itemPadding;
    }
}
