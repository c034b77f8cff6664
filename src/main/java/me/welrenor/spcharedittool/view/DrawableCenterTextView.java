/*
 * TextView that centers a left or right compound drawable together with its text. When either is
 * set, onDraw measures text plus drawable plus padding, pins the gravity to that side and shifts
 * the canvas by half the free space, so the whole group appears centered.
 */
package me.welrenor.spcharedittool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 左/右侧图标和文字一起居中的 TextView
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        if (left != null || right != null) {
            // The text is measured as one line, so multi-line text counts with its full
            // single-line width.
            float bodyWidth = getPaint().measureText(getText().toString());
            if (left != null) bodyWidth += left.getBounds().width() + getCompoundDrawablePadding();
            if (right != null) bodyWidth += right.getBounds().width() + getCompoundDrawablePadding();
            // E.g. inner width 300, text 100 and a left icon 24 with padding 8: body 132, space
            // 84, so the group is drawn 84 px in from the left padding.
            float space = (getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2;
            int gravity = Gravity.CENTER_VERTICAL | (left != null ? Gravity.LEFT : Gravity.RIGHT);
            // setGravity is called only on a change, since it triggers a new layout and redraw.
            if (getGravity() != gravity) setGravity(gravity);
            canvas.save();
            // A left drawable shifts right from left gravity; a right drawable alone shifts left
            // from right gravity. When both are set, the left case applies.
            canvas.translate(left != null ? space : -space, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
