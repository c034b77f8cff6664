/*
 * Spaces the items of a RecyclerView whose layout manager must be a GridLayoutManager, since it is
 * cast to one. Each item gets space above it and a share of the horizontal space by its column,
 * while bottom offsets stay 0.
 */
package me.welrenor.spcharedittool.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int color;
    private Paint mPaint;

    public MyItemDecoration(){
        this(1);
    }
    public MyItemDecoration(int space){
        this(space,0);
    }

    public MyItemDecoration(int space, int color) {
        this.space = space;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        // Stroke width follows space, and the default color 0 is fully transparent.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GridLayoutManager layoutManager = ((GridLayoutManager) parent.getLayoutManager());
        int pos = parent.getChildCount();
        int spanCount = layoutManager.getSpanCount();
        int space2 = space / 2;
        int index = parent.getChildAdapterPosition(view);

        // Both branches give the same offsets, so the first row is treated like any other. The
        // first column gets space on the left and half on the right; the last column gets half on
        // the left and space on the right; the other columns get half on each side. With space 5,
        // half is 2 by integer division. With spanCount 1, diff is always 0, so the first case
        // applies.
        if (index < spanCount) {//第一行
            int diff = index % spanCount;
            if (diff == 0) {// 左边第一个
                outRect.set(space, space, space2, 0);
            } else if (diff == spanCount - 1) {// 右边第一个
                outRect.set(space2, space, space, 0);
            } else {// 中间部分
                outRect.set(space2, space, space2, 0);
            }
        } else {// 不是第一行
            int diff = index % spanCount;
            if (diff == 0) {// 左边第一个
                outRect.set(space, space, space2, 0);
            } else if (diff == spanCount - 1) {// 右边第一个
                outRect.set(space2, space, space, 0);
            } else {// 中间部分
                outRect.set(space2, space, space2, 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
