/*
 * RecyclerView decoration that reserves a strip beside each item and draws one drawable into it.
 * getItemOffsets leaves mThickness pixels below every item in HORIZONTAL mode, or to the right of
 * each item except the last span column in VERTICAL mode. onDraw paints the divider over those
 * strips for each attached child.
 */
package me.welrenor.spcharedittool.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分隔线：HORIZONTAL 行之间的横线，VERTICAL 列之间的竖线
 */
public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * VERTICAL draws separators to the right of items, HORIZONTAL draws them below items.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final Drawable mDivider;
    private final int mOrientation;
    private final int mThickness;

    public GridItemDividerDecoration(Drawable divider, int orientation, int thickness) {
        mDivider = divider;
        mOrientation = orientation;
        mThickness = thickness;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are drawn, so dividers follow the items currently laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == HORIZONTAL) {
                // Extending the right edge by mThickness also covers the corner where a column
                // line would meet this row line.
                mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + mThickness, child.getBottom() + mThickness);
            } else {
                // The strip starts at the child's right edge and spans its full height, matching
                // the right offset from getItemOffsets.
                mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + mThickness, child.getBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Defaults of one span at index 0 make other layout managers act as one column: index 0 is
        // then the last column, so VERTICAL reserves no right offset.
        int spanCount = 1;
        int spanIndex = 0;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            // GridLayoutManager gives its children GridLayoutManager.LayoutParams, which makes
            // this cast hold inside the grid branch.
            spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // E.g. spanCount 3, thickness 2: HORIZONTAL gives every item 2 px at the bottom; VERTICAL
        // gives span indexes 0 and 1 a 2 px right offset and index 2 none.
        if (mOrientation == HORIZONTAL) {
            outRect.set(0, 0, 0, mThickness);
        } else {
            // 最后一列右侧不留线
            outRect.set(0, 0, spanIndex == spanCount - 1 ? 0 : mThickness, 0);
        }
    }
}
