/*
 * Flow layout: children go left to right in rows and wrap to a new row when the next one would
 * pass the inner width. onMeasure and onLayout apply the same wrapping rule to visible children,
 * counting margins; onMeasure sums row heights and finds the widest row, while onLayout gathers
 * each row's children and passes them to layoutLine, which offsets the row by the horizontal part
 * of the gravity. GONE children take no space, and every child must carry margin layout params.
 */
package me.welrenor.spcharedittool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行的布局：子 view 从左到右排，一行放不下就换行；gravity 决定每行的水平对齐
 */
public class AutoItemLayout extends ViewGroup {
    /**
     * Only the horizontal part is read, in layoutLine; START resolves to left or right by layout
     * direction.
     */
    private int gravity = Gravity.START;

    public AutoItemLayout(Context context) {
        super(context);
    }

    public AutoItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            // Layout is requested only on a real change, since row offsets depend on this value.
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width nothing wraps: all children share one row and the measured
        // width is that row's total.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int maxLine = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // No width is counted as used, so each child may be as wide as the whole line; a child
            // wider than maxLine gets a row to itself.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 keeps the first child of a row on it even if it alone overflows. E.g.
            // maxLine 100 and widths 40, 50, 30: 40 + 50 = 90 fits, 90 + 30 = 120 does not, so 30
            // starts row two.
            if (!unbounded && lineWidth > 0 && lineWidth + w > maxLine) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            // widest tracks the longest row, updated as each row grows.
            widest = Math.max(widest, lineWidth);
        }
        // Adds the last row, which the loop never closes; with no visible children only the
        // padding remains.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An EXACTLY spec, or a row that overflows maxLine, takes the full size; otherwise the
        // width wraps the widest row plus padding, and resolveSize then caps it by any AT_MOST
        // limit.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY || (!unbounded && widest > maxLine)
                ? widthSize : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows follow the width actually assigned here, and this pass has no unbounded case, so
        // wrapping happens even where measuring used one row.
        int maxLine = r - l - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int lineWidth = 0, lineHeight = 0, top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (lineWidth > 0 && lineWidth + w > maxLine) {
                // The row is placed before the overflowing child joins, so that child opens the
                // next row at top plus the finished row's height.
                layoutLine(line, lineWidth, top, maxLine);
                top += lineHeight;
                line.clear();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        // Places the final row; with no visible children the list is empty and nothing is laid
        // out.
        layoutLine(line, lineWidth, top, maxLine);
    }

    private void layoutLine(List<View> line, int lineWidth, int top, int maxLine) {
        // Resolving against layout direction turns START into LEFT for LTR and RIGHT for RTL
        // before the mask is applied.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int left = getPaddingLeft();
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            // E.g. maxLine 300 and lineWidth 200: a centered row starts 50 px in, a right-aligned
            // one 100 px in. A row wider than maxLine gets a negative offset and spills past the
            // padding.
            left += (maxLine - lineWidth) / 2;
        } else if (horizontal == Gravity.RIGHT) {
            left += maxLine - lineWidth;
        }
        for (View child : line) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Every child of a row starts at the row top plus its own margin, so shorter children
            // align to the top; left then advances by the full margin-box width.
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes addView convert them through generateLayoutParams, so the
        // MarginLayoutParams casts in measuring and layout hold.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Existing margins are copied when present; plain params keep only width and height, with
        // zero margins.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
