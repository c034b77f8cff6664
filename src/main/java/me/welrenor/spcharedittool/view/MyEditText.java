/*
 * An EditText that adds no behaviour of its own: its three constructors pass context, attributes
 * and default style on to EditText's matching constructors.
 */
package me.welrenor.spcharedittool.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

/**
 * 聊天输入框（@ 提及由 util.method.Weibo 处理）
 */
public class MyEditText extends EditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
