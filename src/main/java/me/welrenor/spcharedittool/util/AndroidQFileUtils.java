/*
 * Two static helpers for camera photos under scoped storage. createCameraImageUri inserts a
 * MediaStore image row under Pictures and returns its content Uri for a camera to write to.
 * getAmendRotatePhotoString reads an image Uri, turns it upright from its EXIF orientation and
 * saves a JPEG copy in the app cache. They share no state; the second returns an empty string for
 * a null Uri, undecodable data or an I/O error, so callers test for emptiness instead of catching.
 */
package me.welrenor.spcharedittool.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Android Q 分区存储下的拍照文件
 */
public class AndroidQFileUtils {

    /**
     * 在公共图片目录建一条记录，作为相机的输出
     */
    public static Uri createCameraImageUri(Context context, String name, String type, String dir) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp keeps repeated captures with the same name apart, e.g. name
        // "img" and type "jpg" give img_<millis>.jpg, with MIME type image/jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + "_" + System.currentTimeMillis() + "." + type);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + type);
        // An empty or null dir puts the file directly in Pictures; otherwise dir "app" gives
        // Pictures/app.
        values.put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + (TextUtils.isEmpty(dir) ? "" : "/" + dir));
        // ContentResolver.insert may return null when the row cannot be created, and that null is
        // passed straight back.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * 按 EXIF 方向摆正照片，存到缓存目录，返回文件路径
     */
    public static String getAmendRotatePhotoString(Context context, Uri uri) {
        if (uri == null) return "";
        ContentResolver resolver = context.getContentResolver();
        try {
            int degree;
            // The stream is opened twice because ExifInterface reads through the first one, which
            // leaves it unusable for decoding the pixels.
            try (InputStream in = resolver.openInputStream(uri)) {
                degree = new ExifInterface(in).getRotationDegrees();
            }
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            // decodeStream returns null for data it cannot decode, reported the same way as a null
            // Uri or an IOException.
            if (bitmap == null) return "";
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                // Rotating by 90 or 270 through the matrix swaps width and height in the new
                // bitmap; filter true smooths the resampled pixels.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File file = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 re-encodes the full-size, rotated image at the highest JPEG quality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
