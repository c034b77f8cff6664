/*
 * Shows a QueryBean's title and content in a centred popup, with the content in a read-only text
 * box. The left button closes the popup, and the right button passes the bean's link to
 * EventUtils.eventSkip with "linkBrowser". The right button is hidden when the bean's urlType is
 * "0".
 */
package me.welrenor.spcharedittool.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.QueryBean;
import me.welrenor.spcharedittool.util.EventUtils;

public class AdTextDialog extends CenterPopupView {
    private QueryBean queryBean;
    private Context context;

    public AdTextDialog(Context context, QueryBean queryBean) {
        super(context);
        this.queryBean = queryBean;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_btn_l).setOnClickListener(v -> {
            AdTextDialog.this.dismiss();
        });
        // Unlike the left button, this one leaves the popup open after handing off the link.
        findViewById(R.id.tv_btn_r).setOnClickListener(v -> {
            if (queryBean != null) {
                EventUtils.eventSkip(context, queryBean.getLinkUrl(),"linkBrowser");
            }
        });

        ((TextView) findViewById(R.id.tv_title)).setText(queryBean.getTitle());
        TextView view = findViewById(R.id.tv_btn_r);
        // TextUtils.equals is null-safe, so a null urlType counts as not "0" and the button stays
        // visible.
        if (TextUtils.equals(queryBean.getUrlType(),"0")) {
            view.setVisibility(GONE);
        } else {
            view.setVisibility(VISIBLE);
            view.setText(queryBean.getButtonName());
        }
        EditText editText = (EditText) findViewById(R.id.et_input);
        editText.setText(queryBean.getContent());
        // Clearing the key listener and focus keeps the text box from accepting input while still
        // displaying the content.
        editText.setKeyListener(null);
        editText.setFocusable(false);
        editText.setCursorVisible(false);
    }

    /**
     * Without an inflated layout nothing happens; once created, this replaces the bean title that
     * onCreate set.
     */
    public AdTextDialog setTitle(String title) {
        if (((TextView) findViewById(R.id.tv_title)) != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        return this;
    }

    /**
     * Same rule as setTitle: a no-op before inflation, after which it overwrites the bean content.
     */
    public AdTextDialog setContent(String content) {
        if (((TextView) findViewById(R.id.et_input)) != null) {
            ((EditText) findViewById(R.id.et_input)).setText(content);
        }
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ad_text;
    }
}
