/*
 * Separator row that shows either an image or a coloured line, driven by a SeperatorBean. setBeans
 * uses urlType and src to decide which of the two is visible. It sizes both with the bean's margin
 * and height, loads the image through Glide and colours the line from bgColor. Once the line is
 * set GONE, only a non-"add" bean with an empty src makes it VISIBLE again.
 */
package me.welrenor.spcharedittool.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.base.ViewInterface;
import me.welrenor.spcharedittool.bean.SeperatorBean;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;

public class SeperatorView extends LinearLayout implements ViewInterface {


    private ImageView ivIcon;
    private View viewLine;
    private View layout;

    public SeperatorView(Context context) {
        super(context);
        init();
    }

    public SeperatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeperatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SeperatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public SeperatorView setBeans(SeperatorBean bean) {
        if (null != bean) {
            // An "add" bean always shows the icon, even with an empty src. In that case no image
            // loads and the line's visibility is left as it was.
            if (TextUtils.equals(bean.getUrlType(), "add")) {
                ivIcon.setVisibility(VISIBLE);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivIcon.getLayoutParams();
                int max = bean.getMargin();
                // setMargins takes pixels, so the margin is used as is while the height goes
                // through dp2px. A margin of 8 and a height of 1 give 8 px on every side and a
                // view 1 dp tall.
                linearParams.setMargins(max, max, max, max);

                linearParams.height = DisplayUtils.dp2px(getContext(), bean.getHeight());
                ivIcon.setLayoutParams(linearParams);

                if (!TextUtils.isEmpty(bean.getSrc())) {
                    // The third argument is the placeholder resource when bgColor is empty, and
                    // otherwise the int parsed from bgColor.
                    GlideLoadImageUtils.showImage(getContext(), bean.getSrc(), TextUtils.isEmpty(bean.getBgColor()) ? R.mipmap.placeholder : DataProcessingUtils.hex2ARGB(bean.getBgColor()), ivIcon);
                    viewLine.setVisibility(GONE);
                }
            } else {
                if (TextUtils.isEmpty(bean.getSrc())) {
                    ivIcon.setVisibility(GONE);
                    viewLine.setVisibility(VISIBLE);
                } else {
                    ivIcon.setVisibility(VISIBLE);
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivIcon.getLayoutParams();
                    int max = bean.getMargin();
                    linearParams.setMargins(max, max, max, max);
                    linearParams.height = DisplayUtils.dp2px(getContext(), bean.getHeight());
                    ivIcon.setLayoutParams(linearParams);

                    if (!TextUtils.isEmpty(bean.getSrc())) {
                        GlideLoadImageUtils.showImage(getContext(), bean.getSrc(), TextUtils.isEmpty(bean.getBgColor()) ? R.mipmap.placeholder : DataProcessingUtils.hex2ARGB(bean.getBgColor()), ivIcon);
                        viewLine.setVisibility(GONE);
                    }
                }
            }
            // The line is always resized, even when it was hidden above, so later visibility
            // changes use the bean's sizes.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewLine.getLayoutParams();
            linearParams.height = DisplayUtils.dp2px(getContext(), bean.getHeight());
            int max = bean.getMargin();
            linearParams.setMargins(max, max, max, max);
            viewLine.setLayoutParams(linearParams);
            // An empty bgColor hides the line even if the branch above made it visible.
            if (!TextUtils.isEmpty(bean.getBgColor())) {
                viewLine.setBackgroundColor(TextUtils.isEmpty(bean.getBgColor()) ? getContext().getColor(R.color.cc) : DataProcessingUtils.hex2ARGB(bean.getBgColor()));
            } else {
                viewLine.setVisibility(GONE);
            }
        } else {
            // A null bean hides only the line; the icon keeps whatever state it had.
            viewLine.setVisibility(GONE);
        }
        return this;
    }

    public void init() {
        layout = inflate(getContext(), R.layout.view_seperator, this);
        ivIcon = layout.findViewById(R.id.iv_icon);
        viewLine = layout.findViewById(R.id.view_line);
    }
}
