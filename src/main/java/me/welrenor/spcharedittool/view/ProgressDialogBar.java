/*
 * Loading dialog built with the MyAlertDialog theme and the progress layout, whose message text
 * can be changed after creation.
 */
package me.welrenor.spcharedittool.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import me.welrenor.spcharedittool.R;

/**
 * 加载进度弹窗
 */

public class ProgressDialogBar extends Dialog {

    public static ProgressDialogBar progressDialogBar;

    public ProgressDialogBar(Context context) {
        super(context);
    }

    private ProgressDialogBar(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each call builds a new dialog and overwrites the shared static field with it.
     */
    public static ProgressDialogBar createDialog(Context context) {
        progressDialogBar = new ProgressDialogBar(context, R.style.MyAlertDialog);

        progressDialogBar.setContentView(R.layout.layout_progress);

        return progressDialogBar;
    }

    /**
     * Does nothing when the current content has no text_progress view.
     */
    public void setProgressMsg(String msg) {
        TextView textView = findViewById(R.id.text_progress);
        if (textView != null) {
            textView.setText(msg);
        }
    }

}
