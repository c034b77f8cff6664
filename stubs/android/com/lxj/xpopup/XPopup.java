/*
 * Stand-in for XPopup's com.lxj.xpopup.XPopup (XPopup is served by no reachable registry). Written for
 * this app from its calls: a Builder that sets the popup options and makes the custom, confirm, input,
 * centre-list and image-viewer popups, the last four laid out in code.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class XPopup {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnInputConfirmListener {
        void onConfirm(String text);
    }

    public interface OnSelectListener {
        void onSelect(int position, String text);
    }

    public static class Builder {
        private final Context context;
        private final BasePopupView.PopupInfo info = new BasePopupView.PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            info.isDestroyOnDismiss = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            info.dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            info.dismissOnTouchOutside = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            info.hasShadowBg = value;
            return this;
        }

        public Builder hasStatusBarShadow(boolean value) {
            info.hasStatusBarShadow = value;
            return this;
        }

        public Builder autoDismiss(boolean value) {
            info.autoDismiss = value;
            return this;
        }

        public Builder autoFocusEditText(boolean value) {
            info.autoFocusEditText = value;
            return this;
        }

        public Builder moveUpToKeyboard(boolean value) {
            info.moveUpToKeyboard = value;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, confirmListener, null);
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener) {
            return asCustom(new TextPopup(context, title, content, null, null, confirmListener, null, cancelListener));
        }

        /** bindLayoutId 0: the built-in layout. */
        public BasePopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                            CharSequence hint, OnInputConfirmListener confirmListener,
                                            OnCancelListener cancelListener, int bindLayoutId) {
            // bindLayoutId is ignored, so a custom layout is never used here. XPopup inflates the
            // given layout when the id is not 0.
            return asCustom(new TextPopup(context, title, content, inputContent == null ? "" : inputContent, hint,
                    null, confirmListener, cancelListener));
        }

        public BasePopupView asCenterList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return asCustom(new ListPopup(context, title, data, selectListener));
        }

        public BasePopupView asImageViewer(ImageView srcView, Object url, SmartGlideImageLoader imageLoader) {
            // srcView is ignored here, so the picture opens without the transition from the
            // thumbnail that XPopup plays from srcView.
            return asCustom(new ImageViewerPopup(context, url, imageLoader));
        }
    }

    private static TextView text(Context context, CharSequence text, float sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int pad = dp(context, 12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static LinearLayout panel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setMinimumWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
        return panel;
    }

    /** Confirm popup (title, content, cancel/confirm), with an input box when it asks for text. */
    private static class TextPopup extends CenterPopupView {
        private final CharSequence title, content, inputContent, hint;
        private final OnConfirmListener confirmListener;
        private final OnInputConfirmListener inputListener;
        private final OnCancelListener cancelListener;

        TextPopup(Context context, CharSequence title, CharSequence content, CharSequence inputContent,
                  CharSequence hint, OnConfirmListener confirmListener, OnInputConfirmListener inputListener,
                  OnCancelListener cancelListener) {
            super(context);
            this.title = title;
            this.content = content;
            this.inputContent = inputContent;
            this.hint = hint;
            this.confirmListener = confirmListener;
            this.inputListener = inputListener;
            this.cancelListener = cancelListener;
        }

        @Override
        protected void onCreate() {
            Context context = getContext();
            LinearLayout panel = panel(context);
            TextView titleView = text(context, title, 17);
            titleView.setGravity(Gravity.CENTER);
            panel.addView(titleView);
            if (!TextUtils.isEmpty(content)) panel.addView(text(context, content, 15));
            EditText input = null;
            if (inputListener != null) {
                input = new EditText(context);
                input.setText(inputContent);
                input.setHint(hint);
                panel.addView(input);
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            TextView cancel = text(context, "取消", 15);
            TextView confirm = text(context, "确定", 15);
            buttons.addView(cancel);
            buttons.addView(confirm);
            panel.addView(buttons);
            ((ViewGroup) getPopupContentView()).addView(panel);

            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                if (popupInfo.autoDismiss) dismiss();
            });
            EditText inputView = input;
            confirm.setOnClickListener(v -> {
                if (inputListener != null) inputListener.onConfirm(inputView.getText().toString());
                else if (confirmListener != null) confirmListener.onConfirm();
                if (popupInfo.autoDismiss) dismiss();
            });
        }
    }

    /** Titled list; a tap hands the row's position and text to the listener. */
    private static class ListPopup extends CenterPopupView {
        private final CharSequence title;
        private final String[] data;
        private final OnSelectListener selectListener;

        ListPopup(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
            super(context);
            this.title = title;
            this.data = data;
            this.selectListener = selectListener;
        }

        @Override
        protected void onCreate() {
            Context context = getContext();
            LinearLayout panel = panel(context);
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = text(context, title, 17);
                titleView.setGravity(Gravity.CENTER);
                panel.addView(titleView);
            }
            LinearLayout rows = new LinearLayout(context);
            rows.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < data.length; i++) {
                int position = i;
                TextView row = text(context, data[i], 15);
                row.setOnClickListener(v -> {
                    if (selectListener != null) selectListener.onSelect(position, data[position]);
                    if (popupInfo.autoDismiss) dismiss();
                });
                rows.addView(row);
            }
            ScrollView scroll = new ScrollView(context);
            scroll.addView(rows);
            panel.addView(scroll);
            ((ViewGroup) getPopupContentView()).addView(panel);
        }
    }

    /** One picture over the whole screen; a tap closes it. */
    private static class ImageViewerPopup extends CenterPopupView {
        private final Object url;
        private final SmartGlideImageLoader imageLoader;

        ImageViewerPopup(Context context, Object url, SmartGlideImageLoader imageLoader) {
            super(context);
            this.url = url;
            this.imageLoader = imageLoader;
        }

        @Override
        protected void onCreate() {
            getPopupContentView().setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A plain ImageView is used, so the picture cannot be pinch-zoomed or dragged, unlike
            // in the XPopup image viewer.
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setBackgroundColor(Color.BLACK);
            image.setOnClickListener(v -> dismiss());
            ((ViewGroup) getPopupContentView()).addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageLoader.loadImage(0, url, image);
        }
    }
}
