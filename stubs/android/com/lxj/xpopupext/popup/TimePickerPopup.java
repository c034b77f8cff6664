/*
 * Stand-in for XPopupExt's com.lxj.xpopupext.popup.TimePickerPopup (XPopupExt is served by no reachable
 * registry). Written for this app from its calls: a bottom popup with a year wheel (the only mode the app
 * uses) between the Builder's year range; "确定" hands the chosen date to the listener.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

public class TimePickerPopup extends BottomPopupView {

    public enum Mode {
        Y
    }

    private Calendar date = Calendar.getInstance();
    private int startYear = 1900, endYear = 2100;
    private TimePickerListener listener;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = (Calendar) date.clone();
        return this;
    }

    /** Only the year wheel exists here, so every mode shows it. */
    public TimePickerPopup setMode(Mode mode) {
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        NumberPicker years = new NumberPicker(context);
        years.setMinValue(startYear);
        years.setMaxValue(endYear);
        years.setValue(Math.max(startYear, Math.min(endYear, date.get(Calendar.YEAR))));
        date.set(Calendar.YEAR, years.getValue());
        years.setOnValueChangedListener((picker, oldVal, newVal) -> {
            date.set(Calendar.YEAR, newVal);
            if (listener != null) listener.onTimeChanged(date.getTime());
        });
        panel.addView(bar);
        panel.addView(years);
        ((ViewGroup) getPopupContentView()).addView(panel);

        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onTimeConfirm(date.getTime(), v);
            dismiss();
        });
    }
}
