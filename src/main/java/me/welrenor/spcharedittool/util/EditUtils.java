/*
 * Builds styled Spannable text for SpX text views from a RichTxtBean. The bean holds paragraphs
 * whose children are either styled text runs or images. initProxyDrawable must run first: it
 * starts a Glide load for each image src and records one ProxyDrawable per src in a static map.
 * dataProcessing later turns an image child into an image span only if its src is already in that
 * map. editSetText renders a whole document with newlines between paragraphs, while setText
 * renders one paragraph into an empty view.
 */
package me.welrenor.spcharedittool.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.welrenor.x.spedit.gif.drawable.ProxyDrawable;
import com.welrenor.x.spedit.gif.span.ResizeIsoheightImageSpan;
import com.welrenor.x.spedit.view.SpXTextView;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.bean.ChildrenBean;
import me.welrenor.spcharedittool.bean.ParagraphBean;
import me.welrenor.spcharedittool.bean.RichTxtBean;
import me.welrenor.spcharedittool.view.MySpXTextView;

import pl.droidsonroids.gif.GifDrawable;

public class EditUtils {
    /**
     * volatile is needed by the double-checked locking in getInstance, so no thread sees a partly
     * built instance.
     */
    private static volatile EditUtils instance;

    private EditUtils() {
    }

    /**
     * The placeholder GIF, created once by initProxyDrawable and reused as the placeholder for
     * every later image load.
     */
    private Drawable gifDrawable;

    /**
     * Keyed by the src string exactly as it appears in the data, before any prefix is replaced.
     * The map is shared by all callers and kept across calls, so each src is loaded once, and
     * insertion order is kept.
     */
    private static final Map<String, ProxyDrawable> map = new LinkedHashMap<>();

    public static EditUtils getInstance() {
        if (instance == null) {
            synchronized (EditUtils.class) {
                if (instance == null) {
                    instance = new EditUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 编辑模块 ~ 内容
     *
     * @param spXTextView 组件
     * @param richTxtBean json
     */
    public void editSetText(Context context, MySpXTextView spXTextView,
                            RichTxtBean richTxtBean) {
        //内容处理
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (richTxtBean != null) {
            // Each paragraph gets its own builder. A newline follows every paragraph but the last,
            // so three paragraphs produce two line breaks.
            for (int i = 0; i < richTxtBean.getContent().size(); i++) {
                ParagraphBean paragraphBean =
                        richTxtBean.getContent().get(i);
                SpannableStringBuilder builderChild = new SpannableStringBuilder();
                builderChild = dataProcessing(paragraphBean, builderChild);
                if (i != richTxtBean.getContent().size() - 1) {
                    builderChild.append("\n");
                }
                builder.append(builderChild);
            }
        }
        // If nothing was produced, the view's earlier text and visibility are left unchanged.
        if (!TextUtils.isEmpty(builder)) {
            spXTextView.getSpXTextView().setText(new SpannableString(builder));
            spXTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setGifDrawable(Drawable GifDrawable) {
        this.gifDrawable = GifDrawable;
    }

    public Drawable getGifDrawable() {
        return this.gifDrawable;
    }

    public EditUtils initProxyDrawable(Context context, RichTxtBean richTxtBean) {
        Drawable mDrawable = getGifDrawable();
        try {
            if (mDrawable == null) {
                // If the GIF resource cannot be decoded, the IOException skips the whole loop
                // below. No images are then registered, and image children later render as
                // nothing.
                mDrawable = new GifDrawable(context.getResources(), R.drawable.default_gif);
                setGifDrawable(mDrawable);
            }
            if (richTxtBean != null && richTxtBean.getContent().size() != 0) {
                for (ParagraphBean paragraphBean : richTxtBean.getContent()) {
                    for (ChildrenBean childrenBean : paragraphBean.getChildren()) {
                        if (TextUtils.equals(childrenBean.getType(),
                                "image") && !TextUtils.isEmpty(childrenBean.getSrc())) {
                            // A src that is already registered is skipped, so repeated calls and
                            // duplicate images in a document share one proxy.
                            if (!map.containsKey(childrenBean.getSrc())) {
                                ProxyDrawable mProxyDrawable = new ProxyDrawable();
                                if (childrenBean.getSrc().startsWith("local://")) {
                                    //本地图片处理
                                    Bitmap imageFromAssetsFile = GlideLoadImageUtils.getImageFromAssetsFile(
                                            context, childrenBean.getSrc().replace("local://", ""));
                                    // When the asset cannot be read, no proxy is stored, so that
                                    // image child is dropped from the rendered text.
                                    if (imageFromAssetsFile != null) {
                                        Glide.with(context)
                                                .load(imageFromAssetsFile)
                                                .placeholder(mDrawable)
                                                .into(new DrawableTarget(mProxyDrawable));
                                        // The proxy is stored right after the load is started, so
                                        // spans can be built before Glide finishes.
                                        map.put(childrenBean.getSrc(), mProxyDrawable);
                                    }
                                } else {
                                    //在线图片处理
                                    String src = childrenBean.getSrc();
                                    if (childrenBean.getSrc().startsWith("domain://")
                                            && (!TextUtils.isEmpty(SpApplication.instance.getBaseDomain()))) {
                                        src = childrenBean.getSrc().replace("domain://",
                                                SpApplication.instance.getBaseDomain());
                                    }
                                    Glide.with(context)
                                            .load(src)
                                            .placeholder(mDrawable)
                                            .into(new DrawableTarget(mProxyDrawable));
                                    // The proxy is stored under the original src, not the
                                    // rewritten one, so dataProcessing finds it by the same key.
                                    map.put(childrenBean.getSrc(), mProxyDrawable);
                                }
                            }

                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returning the singleton lets a caller chain initProxyDrawable(...).editSetText(...).
        return instance;
    }

    /**
     * 展示模块 ~ 内容
     *
     * @param spXTextView 组件
     * @param paragraphBean json
     */
    public void setText(Context context, SpXTextView spXTextView,
                        ParagraphBean paragraphBean) {
        // A view that already shows any text is left untouched, so this fills a view only once
        // until its text is cleared.
        if (spXTextView.getText().toString().length() != 0) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //内容处理
        if (paragraphBean != null) {
            SpannableStringBuilder builderChild = new SpannableStringBuilder();
            builder.append(dataProcessing(paragraphBean, builderChild));
        }
        spXTextView.setText(new SpannableString(builder));
    }

    /**
     * 内容处理
     *
     * @param child          每段文字的具体内容
     * @param builderContent 每段文字的 builder
     */
    private SpannableStringBuilder dataProcessing(ParagraphBean child,
                                                  SpannableStringBuilder builderContent) {
        for (ChildrenBean childrenBean : child.getChildren()) {
            // Any type other than "image", including null, is treated as a text run.
            if (!TextUtils.equals(childrenBean.getType(), "image")) {
                //文本处理
                String contentStr = childrenBean.getText();
                // Empty or null text adds nothing, even if it has styles.
                if (!TextUtils.isEmpty(contentStr)) {
                    SpannableString spannableString = new SpannableString(contentStr);
                    //加粗
                    if (childrenBean.getBold()) {
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        // Bold uses EXCLUSIVE_EXCLUSIVE, while the color, background and size
                        // spans use EXCLUSIVE_INCLUSIVE. So only those later spans would extend
                        // over text inserted right after the run.
                        spannableString.setSpan(boldSpan, 0, spannableString.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    //文字颜色
                    if (!TextUtils.isEmpty(childrenBean.getColor())) {
                        int color = DataProcessingUtils.hex2ARGB(childrenBean.getColor());
                        spannableString.setSpan(new ForegroundColorSpan(color), 0,
                                spannableString.length(),
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    //文字背景色
                    if (!TextUtils.isEmpty(childrenBean.getBgColor())) {
                        int color = DataProcessingUtils.hex2ARGB(childrenBean.getBgColor());
                        spannableString.setSpan(new BackgroundColorSpan(color), 0,
                                spannableString.length(),
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else {
                        // Without bgColor, a transparent background span (color 0) is still set
                        // across the whole run.
                        spannableString.setSpan(new BackgroundColorSpan(0), 0,
                                spannableString.length(),
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    //文字字号
                    if (!TextUtils.isEmpty(childrenBean.getFontSize())) {
                        try {
                            // "14.6px" becomes 14.6 and is rounded to 15; the true flag makes
                            // AbsoluteSizeSpan read it as dp, not px. An unparseable size is only
                            // printed, and the text is still appended without a size span.
                            int textSize = Math.round(Float.parseFloat(childrenBean.getFontSize()
                                    .replace("px", "")));
                            spannableString.setSpan(new AbsoluteSizeSpan(textSize, true),
                                    0, spannableString.length(),
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    builderContent.append(spannableString);
                }
            } else {
                if (!TextUtils.isEmpty(childrenBean.getSrc())) {
                    // An image whose src was never registered by initProxyDrawable is omitted
                    // without any output.
                    if (map.containsKey(childrenBean.getSrc())) {
                        ProxyDrawable mProxyDrawable = map.get(childrenBean.getSrc());
                        if (mProxyDrawable != null) {
                            SpannableString spannableString;
                            // A single "-" character carries the image span, which draws the proxy
                            // in place of that character.
                            spannableString = new SpannableString("-");
                            ResizeIsoheightImageSpan builder = new ResizeIsoheightImageSpan(mProxyDrawable);
                            spannableString.setSpan(builder, spannableString.length() - 1,
                                    spannableString.length(),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            builderContent.append(spannableString);
                        }
                    }
                }
            }
        }
        return builderContent;
    }

}
