/*
 * Decodes a drawable or mipmap resource into a Bitmap through BitmapFactory, which returns null
 * when the resource is not a decodable image.
 */
package me.welrenor.spcharedittool.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class PhotoBitmapUtils {

    public static Bitmap gainBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
