package me.welrenor.spcharedittool.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;

/**
 * 图片加载
 */
public class GlideLoadImageUtils {
    private static MediaScannerConnection msc;

    /**
     * 普通加载图片
     *
     * @param imageView 显示的imageview
     * @param url       图片地址
     * @param defaultId 占位图
     */
    public static void showImageView(Context context, String url, int defaultId, ImageView imageView) {
        // defaultId serves both as the placeholder while loading and as the image shown on
        // failure.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(defaultId)
                        .error(defaultId)
                        .fitCenter())
                .into(imageView);
    }

    /**
     * 加载bitmap
     *
     * @param imageView 显示的imageview
     * @param bitmap    Bitmap
     */
    public static void showImageView(Context context, Bitmap bitmap, ImageView imageView) {
        // For an in-memory bitmap there is no caller placeholder; failures fall back to
        // R.mipmap.placeholder.
        Glide.with(context)
                .load(bitmap)
                .apply(new RequestOptions()
                        .fitCenter())
                .error(R.mipmap.placeholder)
                .into(imageView);
    }

    /**
     * 加载Gif
     *
     * @param imageView 显示的imageview
     * @param url       图片地址
     * @param defaultId 占位图
     */
    public static void showImageViewGifUrl(Context context, String url, int defaultId, ImageView imageView) {
        // asGif keeps the animation, and the AUTOMATIC disk cache strategy lets Glide choose what
        // to cache for this remote source.
        Glide.with(context)
                .asGif()
                .load(url)
                .apply(new RequestOptions()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                      .placeholder(defaultId)
                        .error(defaultId)
                )
                .into(imageView);

    }

    /**
     * 判断传过的图片地址,是否为 gif
     * 取最后一个 "." 之后的后缀与 gif 比较
     */
    public static boolean isGif(String picUrl) {
        if (!TextUtils.isEmpty(picUrl)) {
            // Takes the text after the last dot, compared without case. "a/b.GIF" gives "GIF" and
            // returns true. "x.gif?v=1" gives "gif?v=1" and returns false. With no dot,
            // lastIndexOf is -1, so the whole string is compared.
            String suffix = picUrl.substring(picUrl.lastIndexOf(".")+1);
            if ("gif".equalsIgnoreCase(suffix)) {
                return true;
            }
        }
        return false;
    }


    public static void showImage(Context context, String url, int defaultId, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && url.startsWith("local://")) {//加载本地图片
            Bitmap imageFromAssetsFile = getImageFromAssetsFile(context,url.replace("local://",""));
            if (imageFromAssetsFile!=null){
                showImageView(context,imageFromAssetsFile,imageView);
            }
        }else if (!TextUtils.isEmpty(url) && url.startsWith("domain://") && !TextUtils.isEmpty(SpApplication.instance.getBaseDomain())) {//加载域名开头的图片
            //前置域名
            if (url.startsWith("domain:///")){
                url=url.replace("domain:///",SpApplication.instance.getBaseDomain());
            }else {
                url=url.replace("domain://",SpApplication.instance.getBaseDomain());
            }
            if (isGif(url)) {
                showImageViewGifUrl(context, url, defaultId, imageView);
            } else {
                showImageView(context, url, defaultId, imageView);
            }
        }else {
            if (isGif(url)) {
                showImageViewGifUrl(context, url, defaultId, imageView);
            } else {
                showImageView(context, url, defaultId, imageView);
            }
        }
    }

    /**
     * 获取本地图片
     */
    public static Bitmap getImageFromAssetsFile(Context context,String fileName) {
        // Returns null when the asset is missing (the IOException is printed) or cannot be
        // decoded; callers skip null results.
        Bitmap image = null;
        AssetManager am = context.getAssets();
        try {
            InputStream is;
            // 判断是否包含后缀名，不包含则添加 .jpg
            Pattern p = Pattern.compile(".*(.jpg|.png)$");
            Matcher m = p.matcher(fileName);
            if (m.matches()) {
                is = am.open("img/" + fileName);
            } else {
                is = am.open("img/" + fileName + ".jpg");
            }
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * 获得图片url的真实宽高
     */
    public static void getWH(Context context, String url,WHBake whBake){
        // Asset images report their size synchronously on the calling thread. Remote images report
        // later from Glide's callback at their original size, since a no-argument CustomTarget
        // asks for the original size. A failed load or missing asset never calls whBake.
        if (!TextUtils.isEmpty(url) && url.startsWith("local://")) {//加载本地图片
            Bitmap imageFromAssetsFile = getImageFromAssetsFile(context,url.replace("local://",""));
            if (imageFromAssetsFile!=null){
                whBake.getWH(imageFromAssetsFile.getWidth(),imageFromAssetsFile.getHeight());
            }
        }else if (!TextUtils.isEmpty(url) && url.startsWith("domain://") && !TextUtils.isEmpty(SpApplication.instance.getBaseDomain())) {//加载域名开头的图片
                //前置域名
                if (url.startsWith("domain:///")) {
                    url = url.replace("domain:///", SpApplication.instance.getBaseDomain());
                } else {
                    url = url.replace("domain://", SpApplication.instance.getBaseDomain());
                }
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                whBake.getWH(resource.getWidth(), resource.getHeight());
                            }
                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
        }else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            whBake.getWH(resource.getWidth(), resource.getHeight());
                        }
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        }
    }


    /**
     * Receives the measured width and height of an image, both in pixels.
     */
    public interface WHBake{
        void getWH(int w,int h);
    }

}
