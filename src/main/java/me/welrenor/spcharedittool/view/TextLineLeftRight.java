/*
 * Shows a title with an optional line on each side, inflated from one layout. Chainable setters
 * toggle each line, set the title text and background, and adjust the title's margins.
 */
package me.welrenor.spcharedittool.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.welrenor.spcharedittool.R;

public class TextLineLeftRight extends LinearLayout {

    private View view;
    private View lineLeft, lineRight;
    private TextView tvTitle;

    public TextLineLeftRight(Context context) {
        super(context);
        init();
    }

    public TextLineLeftRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        view = inflate(getContext(), R.layout.view_line_left_right_text, this);
        lineLeft = view.findViewById(R.id.view_line_left);
        lineRight = view.findViewById(R.id.view_line_right);
        tvTitle = view.findViewById(R.id.tv_title);
    }

    /**
     * Only switches between VISIBLE and GONE, so a line that is INVISIBLE is left as it is;
     * isShowRightLine follows the same rule.
     */
    public TextLineLeftRight isShowLeftLine(boolean flag) {
        if (lineLeft != null) {
            if (lineLeft.getVisibility() == VISIBLE && !flag) {
                lineLeft.setVisibility(GONE);
            } else if (lineLeft.getVisibility() == GONE && flag) {
                lineLeft.setVisibility(VISIBLE);
            }
        }

        return this;
    }

    public TextLineLeftRight isShowRightLine(boolean flag) {
        if (lineRight != null) {
            if (lineRight.getVisibility() == VISIBLE && !flag) {
                lineRight.setVisibility(GONE);
            } else if (lineRight.getVisibility() == GONE && flag) {
                lineRight.setVisibility(VISIBLE);
            }
        }

        return this;
    }

    public TextLineLeftRight setTitle(String title) {
        // A null or empty title keeps the text already shown.
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        return this;
    }

    public TextLineLeftRight setTitleBg(int color) {
        if (tvTitle != null) {
            tvTitle.setBackgroundColor(color);
        }

        return this;
    }

    public TextLineLeftRight setTitleMargin(int left, int top, int right, int bottom) {
        if (tvTitle != null) {
            // The cast requires tv_title to sit in a FrameLayout in the inflated layout, otherwise
            // a ClassCastException is thrown.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvTitle.getLayoutParams();
            // Margins are reapplied only when the right margin differs, so a call that changes
            // only left, top or bottom while right stays the same has no effect.
            if (params.rightMargin != right) {
                params.setMargins(left, top, right, bottom);
                tvTitle.setLayoutParams(params);
            }
        }

        return this;
    }
}
