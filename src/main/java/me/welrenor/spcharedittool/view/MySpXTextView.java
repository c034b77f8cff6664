/*
 * Compound row that inflates a layout holding a divider and an SpXTextView, then fills it from a
 * RichTxtBean. setBean sets the text alignment, makes a click on the whole row fire the bean's
 * event, and hands the bean and this view to EditUtils for the text itself. isShowLine toggles the
 * divider, and both setters return this so calls can be chained.
 */
package me.welrenor.spcharedittool.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.welrenor.x.spedit.view.SpXTextView;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.base.ViewInterface;
import me.welrenor.spcharedittool.bean.RichTxtBean;
import me.welrenor.spcharedittool.util.EditUtils;
import me.welrenor.spcharedittool.util.EventUtils;

public class MySpXTextView extends LinearLayout implements ViewInterface {


    /**
     * These align values are compared against bean.getAlign(); any other value, including null,
     * falls through to centre.
     */
    private static final String left = "left";
    private static final String right = "right";
    private static final String center = "center";
    private View layout;
    private boolean isShowLine = false;
    private View line;
    private SpXTextView spXTextView;

    public MySpXTextView(Context context) {
        super(context);
        init();
    }

    public MySpXTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this, so the child references are set before any setter runs.
     */
    private void init() {
        layout = inflate(getContext(), R.layout.view_my_sp_text, this);
        line = layout.findViewById(R.id.view_line);
        spXTextView = layout.findViewById(R.id.sp_tv);
    }

    public MySpXTextView setBean(RichTxtBean bean) {
        if (null == bean) {
            return this;
        }
        if (null != spXTextView) {
            if (TextUtils.equals(bean.getAlign(), left)) {
                spXTextView.setGravity(Gravity.LEFT);
            } else if (TextUtils.equals(bean.getAlign(), right)) {
                spXTextView.setGravity(Gravity.RIGHT);
            } else {
                spXTextView.setGravity(Gravity.CENTER);
            }
            // Each call replaces the previous listener, so the row always acts on the latest
            // bean's event and urlType.
            layout.setOnClickListener(view -> {
                EventUtils.eventSkip(getContext(), bean.getEvent(), bean.getUrlType());
            });
            EditUtils.getInstance().initProxyDrawable(getContext(), bean).editSetText(getContext(), this, bean);
        }

        return this;
    }

    public MySpXTextView isShowLine(boolean showLine) {
        isShowLine = showLine;
        if (line != null) {
            line.setVisibility(isShowLine ? VISIBLE : GONE);
        }
        return this;
    }


    public SpXTextView getSpXTextView() {
        return spXTextView;
    }
}
