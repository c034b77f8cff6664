/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (XPopup is served by no reachable registry).
 * Written for this app from its calls, not the library: the popup is a full-screen layer added over the
 * current activity's decor view, holding the content (getImplLayoutId() inflated) that onCreate() sets up.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {

    /** The options XPopup.Builder sets (defaults as XPopup documents them). */
    public static class PopupInfo {
        public boolean dismissOnTouchOutside = true, dismissOnBackPressed = true, hasShadowBg = true,
                hasStatusBarShadow = false, isDestroyOnDismiss = false, autoDismiss = true,
                autoFocusEditText = true, moveUpToKeyboard = true;
        public View atView;
        public int offsetY;
        public PopupAnimation popupAnimation;
    }

    public PopupInfo popupInfo = new PopupInfo();
    private final FrameLayout contentView;
    private boolean created, shown;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        contentView = new FrameLayout(context);
        contentView.setClickable(true); // a click on the content does not count as outside
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        setOnApplyWindowInsetsListener((v, insets) -> {
            if (popupInfo.moveUpToKeyboard) setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
            return insets;
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the content in px, 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the content sits in the layer; the subclasses set it. */
    int getContentGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public View getPopupContentView() {
        return contentView;
    }

    public int getAnimationDuration() {
        return 300;
    }

    protected PopupAnimator getPopupAnimator() {
        return popupInfo.popupAnimation == null ? null
                : new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), popupInfo.popupAnimation);
    }

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    public boolean isShow() {
        return shown;
    }

    public boolean isDismiss() {
        return !shown;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // as XPopup, which attaches the popup in a task posted to the main thread
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (shown) return this;
        Activity activity = getActivity();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (!popupInfo.hasStatusBarShadow) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            lp.topMargin = id == 0 ? 0 : getResources().getDimensionPixelSize(id);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        decor.addView(this, lp);
        shown = true;
        if (!created) {
            created = true;
            int gravity = getContentGravity();
            addView(contentView, new FrameLayout.LayoutParams(gravity == Gravity.BOTTOM
                    ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            if (getImplLayoutId() != 0) {
                contentView.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentView, false));
            }
            onCreate();
        }
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
        }
        if (popupInfo.autoFocusEditText) {
            EditText editText = findEditText(contentView);
            if (editText != null && editText.requestFocus()) {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return this;
    }

    public void dismiss() {
        if (!shown) return;
        shown = false;
        // The layer is removed at once, with no exit animation. XPopup animates the content out
        // before it removes the popup.
        if (backCallback != null) backCallback.remove();
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            contentView.removeAllViews();
            removeView(contentView);
            created = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMaxHeight();
        if (max > 0 && contentView.getMeasuredHeight() > max) {
            contentView.measure(MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
