/*
 * Selectable tab label made of a title and an underline. The attribute constructor reads a title,
 * two colours and a size string, converts the size to pixels, and init applies them to the
 * inflated views. isSelect then switches the text colour and underline visibility between the two
 * states.
 */
package me.welrenor.spcharedittool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.util.DisplayUtils;

/**
 * 图文选择的类型
 */
public class SelectTextView extends LinearLayout {

    private View layout;
    private View viewLine;
    private TextView tvTitleView;

    private String title;
    private int textSize;
    private int baseCode;
    private int selectCode;


    public SelectTextView(Context context) {
        super(context);
        init();
    }

    public SelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index: 0 is the unselected colour, 1 the selected colour, 2 the
        // title and 3 the text size. Both colours default to black.
        TypedArray localTypedArray = context.obtainStyledAttributes(attrs, R.styleable.selectLayout);
        title = localTypedArray.getString(2);
        baseCode = localTypedArray.getColor(0, context.getColor(R.color.black));
        selectCode = localTypedArray.getColor(1, context.getColor(R.color.black));

        String txtSize = localTypedArray.getString(3);
        // sizes ending in "sp" or "dp" are converted to px, anything else falls back to 10
        int size = 10;
        if (txtSize != null && txtSize.endsWith("sp")) {
            // For example "14sp" becomes "14" and then sp2px(context, 14). A prefix that is not a
            // number makes Float.valueOf throw NumberFormatException.
            String sp = txtSize.replace("sp", "");
            size = DisplayUtils.sp2px(context, Float.valueOf(sp));
        } else if (txtSize != null && txtSize.endsWith("dp")) {
            String sp = txtSize.replace("dp", "");
            size = DisplayUtils.dp2px(context, Float.valueOf(sp));
        }
        this.textSize = size;
        localTypedArray.recycle();

        init();

    }


    private void init() {
        layout = inflate(getContext(), R.layout.view_my_select_text, this);
        tvTitleView = layout.findViewById(R.id.tv_title);
        // The size is only applied together with a title. The one-argument constructor leaves the
        // title null and the size 0, so neither is set.
        if (null != title) {
            tvTitleView.setText(title);
            tvTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        viewLine = layout.findViewById(R.id.view_line);
    }

    public SelectTextView isSelect(boolean select) {
        // A colour of 0 is fully transparent, and that state is skipped entirely, which leaves the
        // previous colours and underline in place.
        if (select) {
            if (selectCode != 0) {
                tvTitleView.setTextColor(selectCode);
                viewLine.setBackgroundColor(selectCode);
                viewLine.setVisibility(VISIBLE);
            }
        } else {
            if (baseCode != 0) {
                tvTitleView.setTextColor(baseCode);
                viewLine.setVisibility(INVISIBLE);
            }
        }
        return this;
    }

    public TextView getTvTitleView() {
        return tvTitleView;
    }
}
