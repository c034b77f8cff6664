/*
 * Stand-in for XPopupExt's com.lxj.xpopupext.popup.CommonPickerPopup (XPopupExt is served by no reachable
 * registry). Written for this app from its calls: a bottom popup with a wheel over the given strings;
 * "确定" hands the chosen position and text to the listener.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

public class CommonPickerPopup extends BottomPopupView {

    private List<String> data = new ArrayList<>();
    private int currentItem;
    private CommonPickerListener listener;

    public CommonPickerPopup(Context context) {
        super(context);
    }

    public CommonPickerPopup setPickerData(List<String> data) {
        this.data = data;
        return this;
    }

    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        // The wheel is a platform NumberPicker built in code, unlike XPopupExt, whose popup
        // inflates its own layout around a WheelView.
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, data.size() - 1));
        wheel.setDisplayedValues(data.isEmpty() ? null : data.toArray(new String[0]));
        wheel.setValue(currentItem);
        addPanel(this, wheel, v -> {
            if (listener != null) listener.onCancel();
        }, v -> {
            currentItem = wheel.getValue();
            if (listener != null && !data.isEmpty()) listener.onItemSelected(currentItem, data.get(currentItem));
        });
    }

    /** The panel of both pickers: a 取消 / 确定 bar over the wheel; each button calls its listener, then dismisses. */
    static void addPanel(BottomPopupView popup, NumberPicker wheel, View.OnClickListener onCancel, View.OnClickListener onConfirm) {
        Context context = popup.getContext();
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.END);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        cancel.setPadding(pad, pad, pad, pad);
        confirm.setPadding(pad, pad, pad, pad);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(bar);
        panel.addView(wheel);
        ((ViewGroup) popup.getPopupContentView()).addView(panel);

        cancel.setOnClickListener(v -> {
            onCancel.onClick(v);
            popup.dismiss();
        });
        confirm.setOnClickListener(v -> {
            onConfirm.onClick(v);
            popup.dismiss();
        });
    }
}
