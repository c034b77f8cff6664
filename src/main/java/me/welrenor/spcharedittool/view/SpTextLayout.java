/*
 * Plain LinearLayout marked with ViewInterface. Both constructors call init, which is empty, so it
 * adds no children or behaviour of its own.
 */
package me.welrenor.spcharedittool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import me.welrenor.spcharedittool.base.ViewInterface;

public class SpTextLayout extends LinearLayout implements ViewInterface {

    public SpTextLayout(Context context) {
        super(context);
        init();
    }

    public SpTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }

}
