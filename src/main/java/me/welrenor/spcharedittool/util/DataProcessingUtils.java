/*
 * Static helpers for list and card views: scaling a height from screen width, parsing "#RGB" or
 * "#RRGGBB" strings into opaque colour ints, filling an image view or its backdrop from an
 * ImageBean, testing grid row count, and picking a sized icon by type string. setImageOrBg resets
 * both views first, then uses hex2ARGB for any colour it applies.
 */
package me.welrenor.spcharedittool.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.ImageBean;

public class DataProcessingUtils {
    public static final String thumbUp = "thumbUp";
    public static final String comment = "comment";
    public static final String follow = "follow";

    /**
     * Screen width times ratio, truncated toward zero; a width of 1080 with ratio 0.5 gives 540.
     */
    public static int getHeight(Context context, float ratio) {
        return (int) (DisplayUtils.getScreenWidth(context) * ratio);
    }

    /**
     * Null or empty input returns 0, which is fully transparent, while a string that fails to
     * parse returns opaque black from the catch.
     */
    public static int hex2ARGB(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return 0;
        }
        int red;
        int green;
        int blue;

        // 短格式 #RGB 展开为 #RRGGBB
        if (hex.length() <= 4) {
            // Index 0 is skipped as the '#' prefix and each digit is doubled, so "#1a3" becomes
            // "#11aa33".
            hex = "#" + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) +
                    hex.charAt(2) + hex.charAt(3) + hex.charAt(3);
        }
        int[] rgb = new int[3];

        try {

            // Each channel is two hex digits at fixed offsets 1, 3 and 5, so characters after
            // index 6 are ignored and alpha is always 255.
            rgb[0] = Integer.valueOf(hex.substring(1, 3), 16);
            rgb[1] = Integer.valueOf(hex.substring(3, 5), 16);
            rgb[2] = Integer.valueOf(hex.substring(5, 7), 16);
            red = rgb[0];
            green = rgb[1];
            blue = rgb[2];
        } catch (Exception e) {
            return Color.argb(255, 0, 0, 0);
        }
        return Color.argb(255, red, green, blue);
    }

    public static void setImageOrBg(Context context, ImageView image, View bg, ImageBean imageBean) {
        // Both views are reset first, so a reused view keeps no old image or colour; a null bean
        // leaves a white backdrop and an empty visible image.
        bg.setBackgroundColor(Color.WHITE);
        image.setImageDrawable(null);
        image.setBackground(null);
        image.setVisibility(View.VISIBLE);
        if (imageBean != null) {
            if (!TextUtils.isEmpty(imageBean.getSrc())) {
                int color;
                if (TextUtils.isEmpty(imageBean.getBgColor())) {
                    // With no colour, the loader gets a placeholder resource; otherwise it gets 0
                    // and the parsed colour sits behind the image.
                    color = R.mipmap.placeholder;
                } else {
                    // 背景色不是资源id: 作为图片的底色占位
                    color = 0;
                    image.setBackgroundColor(hex2ARGB(imageBean.getBgColor()));
                }
                GlideLoadImageUtils.showImage(
                        context,
                        imageBean.getSrc(),
                        color, image);
            } else {
                // With no source, the image is hidden and the outer view shows the bean's colour,
                // or white.
                image.setVisibility(View.GONE);
                if (TextUtils.isEmpty(imageBean.getBgColor())) {
                    bg.setBackgroundColor(context.getColor(R.color.white));
                } else {
                    bg.setBackgroundColor(hex2ARGB(imageBean.getBgColor()));
                }
            }
        }
    }

    public static boolean showGridTopAndBottomMargin(int size, int columnCount){
        // Integer division is true only once one full row exists: 5 items in 3 columns gives 1,
        // and 2 items gives 0.
        return size / columnCount > 0;
    }

    public static Drawable getDrawable(Context context, String iconType) {
        Drawable drawable = null;
        if (TextUtils.equals(iconType, thumbUp)) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.icon_like);
        } else if (TextUtils.equals(iconType, comment)) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.icon_comment);
        } else if (TextUtils.equals(iconType, follow)) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.icon_attention);
        }
        if (drawable != null) {
            // Bounds are fixed at 48 by 48 pixels, and unknown or null types return null.
            drawable.setBounds(0, 0, 48, 48);
        }
        return drawable;
    }
}
