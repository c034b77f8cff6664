/*
 * Menu icon built in code: a vertical LinearLayout holding an image above a one-line title, both
 * centered horizontally. setIvIconBean fills title, optional title color and image from an
 * IconBean, and setWidth sizes the icon to half a given width and the title to the full width.
 * Both return the view, so calls can be chained.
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
import me.welrenor.spcharedittool.base.ViewInterface;
import me.welrenor.spcharedittool.bean.IconBean;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;

/**
 * 菜单图标：上图下文
 */
public class IconView extends LinearLayout implements ViewInterface {
    private ImageView ivIcon;
    private TextView tvTitle;

    public IconView(Context context) {
        super(context);
        init();
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors build the same two children, so views inflated from XML get them too.
     */
    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        ivIcon = new ImageView(getContext());
        addView(ivIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvTitle = new TextView(getContext());
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        // Long titles end in an ellipsis on one line instead of wrapping.
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public IconView setIvIconBean(IconBean bean) {
        // A null bean leaves the view unchanged.
        if (bean != null) {
            tvTitle.setText(bean.getTitle());
            // Text color changes only when the bean has a color string; with an empty one the
            // previous color stays.
            if (!TextUtils.isEmpty(bean.getColor())) {
                tvTitle.setTextColor(DataProcessingUtils.hex2ARGB(bean.getColor()));
            }
            GlideLoadImageUtils.showImage(getContext(), bean.getSrc(), R.mipmap.placeholder, ivIcon);
        }
        return this;
    }

    /**
     * 图标为宽度的一半，标题占满宽度
     */
    public IconView setWidth(int width) {
        LayoutParams iconParams = (LayoutParams) ivIcon.getLayoutParams();
        // Integer division: width 120 gives a 60 x 60 icon and a 120 px wide title; an odd width
        // such as 121 still gives 60.
        iconParams.width = width / 2;
        iconParams.height = width / 2;
        ivIcon.setLayoutParams(iconParams);
        tvTitle.getLayoutParams().width = width;
        // Reassigning the edited params is what makes the new width take effect.
        tvTitle.setLayoutParams(tvTitle.getLayoutParams());
        return this;
    }
}
