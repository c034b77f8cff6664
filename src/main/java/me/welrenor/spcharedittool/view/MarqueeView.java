/*
 * Scrolls one line of text sideways without end. setContent joins the items into a single string
 * and resets the offset. The ticker runnable then moves the offset by textSpeed pixels each
 * animation frame and reposts itself. start() runs from setContent and onAttachedToWindow; it
 * removes any pending ticker first, so only one loop runs, and onDetachedFromWindow stops the
 * loop.
 */
package me.welrenor.spcharedittool.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import me.welrenor.spcharedittool.util.marquee.IMarqueeItem;

/**
 * 横向滚动的公告
 */
public class MarqueeView extends AppCompatTextView {
    private float textSpeed = 1f;
    private float scroll;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            scroll += textSpeed;
            // Once the offset passes the text's measured width, the text has left on the left, so
            // the offset restarts at -getWidth() and the text enters again from the right. For
            // example, with width 400 and text 1000 px, the offset cycles from -400 to 1000.
            if (scroll > getPaint().measureText(getText().toString())) {
                scroll = -getWidth();
            }
            scrollTo((int) scroll, 0);
            postOnAnimation(this);
        }
    };

    public MarqueeView(Context context) {
        super(context);
        init();
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setHorizontallyScrolling(true);
        setEllipsize(null);
    }

    /**
     * 公告内容，首尾相接滚动
     */
    public void setContent(List<?> contents) {
        StringBuilder builder = new StringBuilder();
        if (contents != null) {
            for (Object item : contents) {
                // The gap goes only between items, so the text has no leading spaces.
                if (builder.length() > 0) builder.append("        ");
                builder.append(item instanceof IMarqueeItem ? ((IMarqueeItem) item).marqueeMessage() : String.valueOf(item));
            }
        }
        setText(builder);
        // Before layout, getWidth() is 0, so the text then starts at the left edge rather than
        // entering from the right.
        scroll = -getWidth();
        start();
    }

    /**
     * 每帧移动的像素
     */
    public void setTextSpeed(float speed) {
        textSpeed = speed;
    }

    private void start() {
        removeCallbacks(ticker);
        // Nothing is posted for empty text or a detached view; onAttachedToWindow calls start
        // again later.
        if (isAttachedToWindow() && !TextUtils.isEmpty(getText())) postOnAnimation(ticker);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
