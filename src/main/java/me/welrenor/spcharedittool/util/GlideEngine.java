/*
 * Glide-backed image engine for the EasyPhotos picker, served as one shared instance. The private
 * constructor plus a holder class create that instance lazily and thread-safely on the first
 * getInstance call. Photos and GIFs are center-cropped into the given ImageView, and the picker
 * can also fetch a sized Bitmap synchronously.
 */
package me.welrenor.spcharedittool.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 *  专门负责图片选择的Glide引擎
 *  单例模式
 */
public class GlideEngine implements ImageEngine {
    private GlideEngine() {
    }
    /**
     * The JVM loads this holder only when getInstance first reads it, so the instance is built at
     * that moment and never twice.
     */
    private static final class InstanceHolder {
        private static final GlideEngine instance = new GlideEngine();
    }
    public static GlideEngine getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .transition( DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .centerCrop()
                )
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
        // asBitmap makes Glide decode a GIF as a single still frame instead of animating it.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .centerCrop()
                )
                .into(imageView);
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .centerCrop()
                )
                .transition( DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception {
        // submit(width, height).get() blocks the calling thread until the bitmap is decoded or
        // loading fails. Glide rejects this call on the main thread, so the picker must call it
        // from a worker.
        return Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(width, height)
                .get();
    }
}
