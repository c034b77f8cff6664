/*
 * Shows one text button whose text, colours, size and tap action come from a BtnBean passed to
 * setBean; a tap hands the bean's event and URL type to EventUtils.eventSkip.
 */
package me.welrenor.spcharedittool.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.base.ViewInterface;
import me.welrenor.spcharedittool.bean.BtnBean;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.EventUtils;

public class TextButtonView extends LinearLayout implements ViewInterface {
    private View layout;
    private TextView tvTitle;

    public TextButtonView(Context context) {
        super(context);
        init();
    }

    public TextButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        layout = inflate(getContext(), R.layout.view_button, this);
        tvTitle = layout.findViewById(R.id.tv_title);
    }

    /**
     * Width is in pixels; assigning the layout params again makes the new width take effect.
     */
    public TextButtonView setWidth(int width) {
        tvTitle.getLayoutParams().width = width;
        tvTitle.setLayoutParams(tvTitle.getLayoutParams());
        return this;
    }

    public TextButtonView setBean(BtnBean bean) {
        if (bean != null && tvTitle != null) {
            // The tap action is attached for any non-null bean, even when the title is empty and
            // no styling is applied.
            tvTitle.setOnClickListener(v -> EventUtils.eventSkip(getContext(), bean.getEvent(), bean.getUrlType()));

            if (!TextUtils.isEmpty(bean.getTitle())) {
                tvTitle.setText(bean.getTitle());

                if (bean.getColor() != null)
                    tvTitle.setTextColor(DataProcessingUtils.hex2ARGB(bean.getColor()));
                // The background colour is set whenever a title is present; the text colour only
                // when the bean has one.
                tvTitle.setBackgroundColor(DataProcessingUtils.hex2ARGB(bean.getBgColor()));

                if (!TextUtils.isEmpty(bean.getFontSize())) {
                    // A value like "16px" loses its suffix and becomes 16, which is then applied
                    // as sp; text that is not a whole number makes parseInt throw
                    // NumberFormatException.
                    int fontSize = Integer.parseInt(bean.getFontSize().replace("px", ""));
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                } else {
                    // A missing font size falls back to 12sp.
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
            }
        }

        return this;
    }

}
