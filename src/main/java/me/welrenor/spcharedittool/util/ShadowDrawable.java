/*
 * Drawable that paints a rounded rectangle of one color over a blurred shadow, installed on a view
 * through setShadowDrawable. The constructor sets up two paints, onBoundsChange insets the shape
 * so the shadow fits inside the view's bounds, and draw paints the shadow rectangle first and the
 * shape on top of it.
 */
package me.welrenor.spcharedittool.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 带阴影的圆角背景
 */
public class ShadowDrawable extends Drawable {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int shapeRadius;
    private final int shadowRadius;
    private final int offsetX;
    private final int offsetY;
    /**
     * Replaced on each bounds change; empty until the first one, so nothing visible is drawn
     * before then.
     */
    private RectF rect = new RectF();

    private ShadowDrawable(int shapeColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        shadowPaint.setColor(shadowColor);
        // The shadow layer is set only for a positive radius; with 0 the shadow paint is never
        // drawn.
        if (shadowRadius > 0) {
            shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        }
        bgPaint.setColor(shapeColor);
    }

    public static void setShadowDrawable(View view, int shapeColor, int shapeRadius, int shadowColor,
                                         int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable(shapeColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        // Hardware-accelerated drawing before API 28 ignores shadow layers on shapes, so the view
        // is switched to a software layer.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(drawable);
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        // Insets by shadowRadius on every side and shifts against the offset so the offset shadow
        // still lands inside the bounds; e.g. bounds 0,0,200,100 with shadowRadius 10, offsetX 0
        // and offsetY 4 give 10,6,190,86.
        rect = new RectF(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (shadowRadius > 0) {
            // With an opaque shape color, this fill is covered by the shape drawn next at the same
            // rectangle, leaving only the blurred, offset shadow visible.
            canvas.drawRoundRect(rect, shapeRadius, shapeRadius, shadowPaint);
        }
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
        bgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the shape paint takes the filter, so the shadow keeps its own color.
        bgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The rounded corners and soft shadow leave pixels partly or fully transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
