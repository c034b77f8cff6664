/*
 * Shows a QueryBean's picture in a centred popup. Tapping the picture opens the bean's link in an
 * external viewer when the link starts with "http" and then closes the popup; the close icon only
 * closes it.
 */
package me.welrenor.spcharedittool.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.QueryBean;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;

public class AdImageDialog extends CenterPopupView {

    private final QueryBean queryBean;
    private final Context context;

    public AdImageDialog(Context context, QueryBean bean) {
        super(context);
        this.queryBean = bean;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            AdImageDialog.this.dismiss();
        });

        findViewById(R.id.iv_ad_image).setOnClickListener(v -> {
            // The "http" prefix check also accepts "https"; for any other link the tap only
            // dismisses.
            if (!TextUtils.isEmpty(queryBean.getLinkUrl()) && queryBean.getLinkUrl().startsWith("http")) {
                Uri uri = Uri.parse(queryBean.getLinkUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
            AdImageDialog.this.dismiss();
        });

        // Loaded on creation with a placeholder image until the bean's picture arrives.
        GlideLoadImageUtils.showImage(getContext(), queryBean.getPic(), R.mipmap.placeholder, (ImageView) findViewById(R.id.iv_ad_image));

    }

    /**
     * Before the layout is inflated findViewById returns null, so the call does nothing; returns
     * this for chaining.
     */
    public AdImageDialog setImg(String img) {
        if (findViewById(R.id.iv_ad_image) != null) {
            GlideLoadImageUtils.showImage(getContext(), img, R.mipmap.placeholder, (ImageView) findViewById(R.id.iv_ad_image));
        }
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ad_image;
    }
}
