/*
 * Row view built in code: an image on the left and text on the right, centered vertically in a
 * horizontal LinearLayout. Callers set the text, load the image from a URL, size the image, and
 * recolor both parts from one hex color string; getTv_title exposes the text view for further
 * styling.
 */
package me.welrenor.spcharedittool.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;

/**
 * 左边图标、右边文字（点赞数、评论数、关注）
 */
public class LeftIconView extends LinearLayout {
    private ImageView ivIcon;
    private TextView tv_title;

    public LeftIconView(Context context) {
        super(context);
        init();
    }

    public LeftIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ivIcon = new ImageView(getContext());
        addView(ivIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tv_title = new TextView(getContext());
        addView(tv_title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns the live TextView, so changes made through it show directly.
     */
    public TextView getTv_title() {
        return tv_title;
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * 文字和图标换成选中/未选中的颜色
     */
    public void alterationColor(String color) {
        // An empty or null color leaves both colors as they are.
        if (TextUtils.isEmpty(color)) return;
        int argb = DataProcessingUtils.hex2ARGB(color);
        tv_title.setTextColor(argb);
        // The same ARGB value tints the text and, through a color filter, the icon's pixels, so
        // both change together.
        ivIcon.setColorFilter(argb);
    }

    public void showImage(String url) {
        GlideLoadImageUtils.showImage(getContext(), url, R.mipmap.placeholder, ivIcon);
    }

    /**
     * Only the icon is resized; reassigning the params makes the new size take effect.
     */
    public void setWidthAndHeight(int width, int height) {
        LayoutParams lp = (LayoutParams) ivIcon.getLayoutParams();
        lp.width = width;
        lp.height = height;
        ivIcon.setLayoutParams(lp);
    }
}
