/*
 * Draws a divider drawable along one chosen edge of each visible grid item and reserves space for
 * it on the right of the last column and below the last row. onDrawOver places the drawable per
 * child from the orientation, while getItemOffsets works from the adapter position and itemSize
 * and ignores the orientation.
 */
package me.welrenor.spcharedittool.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDividerDecoration2 extends RecyclerView.ItemDecoration {
    private Drawable mDivider;//分割线图片
    private int mThickness;

    public static final int VERTICAL_L = 0; // 纵向-左
    public static final int VERTICAL_R = 1; // 纵向-右
    public static final int Horizon_T = 2; // 横向-上
    public static final int Horizon_B = 3; // 横向-下
    /**
     * One of the four constants above; it selects the edge in onDrawOver and, in the drawable-only
     * constructor, whether width or height sets the thickness.
     */
    private int mOratation;
    private int mRedundant;//多余的数量
    /**
     * Columns per row, used as the modulus in getItemOffsets, so it must not be zero.
     */
    private int itemSize = 4;//默认每行span=4

    public GridItemDividerDecoration2(Context context, int orientation, int mThickness, int drawableId) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mOratation = orientation;
        setThickness(mThickness);
    }


    public GridItemDividerDecoration2(Context context, int itemSize, int orientation, int mThickness, int drawableId) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mOratation = orientation;
        this.itemSize = itemSize;

        setThickness(mThickness);
    }

    public GridItemDividerDecoration2(Drawable divider, int orientation) {
        this.mDivider = divider;
        this.mOratation = orientation;
        setThickness();
    }


    /**
     * Vertical lines take the drawable's intrinsic width, horizontal ones its intrinsic height;
     * any other orientation leaves mThickness at 0.
     */
    private void setThickness() {
        if (mOratation == VERTICAL_L || mOratation == VERTICAL_R) {
            mThickness = mDivider.getIntrinsicWidth();
        } else if (mOratation == Horizon_B || mOratation == Horizon_T) {
            mThickness = mDivider.getIntrinsicHeight();
        }
    }

    private void setThickness(int thickness) {
        this.mThickness = thickness;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Drawing in onDrawOver paints the divider after the children, so it sits on top of them.
        super.onDrawOver(c, parent, state);

        int childCount = parent.getChildCount();

        Drawable d = mDivider;
        int right;
        int bottom;
        int thickness = mThickness;

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // VERTICAL_L and Horizon_T bounds start at the child's own left or top edge and so
            // cover the item, while VERTICAL_R and Horizon_B start at its right or bottom edge and
            // fall in the offset area.
            if (mOratation == VERTICAL_L) {
                right = child.getLeft();
                bottom = child.getBottom();
                d.setBounds(child.getLeft(), child.getTop(), right + thickness, bottom);
            }
            if (mOratation == VERTICAL_R) {
                right = child.getRight();
                bottom = child.getBottom();
                d.setBounds(right, child.getTop(), right + thickness, bottom);
            }

            if (mOratation == Horizon_T) {
                right = child.getRight();
                bottom = child.getTop();
                d.setBounds(child.getLeft(), child.getTop(), right, bottom + thickness);
            }
            if (mOratation == Horizon_B) {
                right = child.getRight();
                bottom = child.getBottom();
                d.setBounds(child.getLeft(), bottom, right, bottom + thickness);
            }
            d.draw(c);
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // One-based, so a multiple of itemSize marks the last column: with itemSize 4, positions 4
        // and 8 get a right offset.
        int position = parent.getLayoutManager().getPosition(view) + 1;

        int right = position % itemSize == 0 ? mThickness : 0;

        // Field recomputed on every call from the current item count.
        mRedundant = parent.getAdapter().getItemCount() % itemSize;
        int buttom;

        // Only the last row gets a bottom offset: with 10 items and itemSize 4, the remainder is
        // 2, position 8 gives 10-8=2, so 0, and position 9 gives 1, so thickness. With 8 items,
        // position 4 gives 4, so 0, and position 5 gives 3, so thickness.
        if (parent.getAdapter().getItemCount() - position >= mRedundant && mRedundant != 0) {
            buttom = 0;
        } else if (mRedundant == 0 && parent.getAdapter().getItemCount() - position >= itemSize) {
            buttom = 0;
        } else buttom = mThickness;

        // Left and top offsets are always zero.
        outRect.set(0, 0, right, buttom);
    }

}
