/*
 * Inflates a ball layout into this LinearLayout and offers chainable setters that size, space and
 * fill a numbered ball with a colored background image and a two-part title. Callers construct it,
 * then chain setWidthAndHeight, setMarginStart, setBallBean and isShowLine, each returning this.
 * Each setter does nothing when its child view is null.
 */
package me.welrenor.spcharedittool.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.util.DataProcessingUtils;

/** 球体视图 */
public class BallView extends LinearLayout {
    private View layout;
    private TextView tv_ball;
    private TextView tv_title;
    private View view_line;

    public BallView(Context context) {
        super(context);
        init();
    }

    public BallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Because this view is passed as the root, the inflated content is attached here and the
        // returned view is this BallView itself.
        layout = inflate(getContext(), R.layout.view_ball, this);
        tv_ball = layout.findViewById(R.id.tv_ball);
        tv_title = layout.findViewById(R.id.tv_title);
        view_line = layout.findViewById(R.id.view_line);
    }

    /** 设置球大小（宽高、底部内边距和字号） */
    public BallView setWidthAndHeight(int width, int height) {
        if (tv_ball != null) {
            // The cast requires tv_ball's parent in view_ball to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_ball.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.gravity = Gravity.CENTER;
            // Padding and text size scale with width using integer division: width 120 gives 12 px
            // bottom padding and text size 20 (setTextSize treats it as sp).
            tv_ball.setPadding(0, 0, 0, width / 10);
            tv_ball.setLayoutParams(layoutParams);
            tv_ball.setTextSize(width / 6);
        }
        return this;
    }

    /** 设置水平方向的外边距 */
    public BallView setMarginStart(int value) {
        if (tv_ball != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_ball.getLayoutParams();
            layoutParams.setMarginStart(value);
            tv_ball.setLayoutParams(layoutParams);
        }
        return this;
    }

    /** 设置球 */
    public BallView setBallBean(BallBean ballBean) {
        if (tv_ball != null) {// 球体更新
            // 球颜色
            switch (ballBean.getNumberColor()) {
                // Only these three exact uppercase strings change the background; any other color
                // keeps whatever background the ball already had.
                case "#FF0000":// 红色球
                    tv_ball.setBackgroundResource(R.mipmap.red);
                    break;
                case "#00FF00":// 绿色球
                    tv_ball.setBackgroundResource(R.mipmap.green);
                    break;
                case "#0000FF":// 蓝色球
                    tv_ball.setBackgroundResource(R.mipmap.blue);
                    break;
            }
            // 球数字
            tv_ball.setText(String.valueOf(ballBean.getNumber()));
            // 球标题
            String zodiacAbbreviate = ballBean.getZodiacAbbreviate() + "/";
            // Zodiac abbreviation "X" and material "Y" give "X/Y", and the colored span starts at
            // index 2, just after the slash.
            String name = zodiacAbbreviate + ballBean.getNumberMaterial();
            SpannableString spannableString = new SpannableString(name);
            // 五行（此段用数字字色）
            int numberRenderColor;
            // A non-empty render color wins; otherwise the ball's own color tints the material
            // text.
            if (ballBean.getNumberRenderColor() != null && !ballBean.getNumberRenderColor().isEmpty()) {
                numberRenderColor = DataProcessingUtils.hex2ARGB(ballBean.getNumberRenderColor());
            } else {
                numberRenderColor = DataProcessingUtils.hex2ARGB(ballBean.getNumberColor());
            }
            spannableString.setSpan(new ForegroundColorSpan(numberRenderColor),
                    zodiacAbbreviate.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_title.setText(spannableString);
        }
        return this;
    }

    /** 是否展示竖线 */
    public BallView isShowLine(boolean isShow) {
        if (view_line != null) {
            // INVISIBLE keeps the line's space, so neighboring balls do not shift when it is
            // hidden.
            view_line.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }
        return this;
    }
}
