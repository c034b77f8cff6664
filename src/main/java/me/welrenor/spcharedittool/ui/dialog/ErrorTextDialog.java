/*
 * Centre popup built from dialog_error_text. Tapping tv_btn_r dismisses it and then finishes the
 * activity it is shown in, closing that screen.
 */
package me.welrenor.spcharedittool.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

import me.welrenor.spcharedittool.R;

/**
 * 所有线路都连接失败时的提示弹窗,只能退出
 */
public class ErrorTextDialog extends CenterPopupView {

    public ErrorTextDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_btn_r).setOnClickListener(v -> {
            dismiss();
            getActivity().finish();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_error_text;
    }
}
