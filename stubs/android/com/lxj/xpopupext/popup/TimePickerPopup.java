/*
 * Stand-in for XPopupExt's com.lxj.xpopupext.popup.TimePickerPopup (XPopupExt is served by no reachable
 * registry). Written for this app from its calls: a bottom popup with a year wheel (the only mode the app
 * uses) between the Builder's year range; "确定" hands the chosen date to the listener.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.widget.NumberPicker;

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
        NumberPicker years = new NumberPicker(getContext());
        years.setMinValue(startYear);
        years.setMaxValue(endYear);
        years.setValue(Math.max(startYear, Math.min(endYear, date.get(Calendar.YEAR))));
        date.set(Calendar.YEAR, years.getValue());
        years.setOnValueChangedListener((picker, oldVal, newVal) -> {
            date.set(Calendar.YEAR, newVal);
            if (listener != null) listener.onTimeChanged(date.getTime());
        });
        CommonPickerPopup.addPanel(this, years, v -> {
            if (listener != null) listener.onCancel();
        }, v -> {
            if (listener != null) listener.onTimeConfirm(date.getTime(), v);
        });
    }
}
