/*
 * Glide target that routes each load stage into a ProxyDrawable. Placeholders, error images and
 * the loaded result replace the proxy's inner drawable, and clearing the load puts the placeholder
 * back. Animated results such as GIFs are started as they are set, and the proxy is invalidated so
 * its host redraws.
 */
package me.welrenor.spcharedittool.util;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrenor.x.spedit.gif.drawable.ProxyDrawable;

/**
 * Glide 加载结果（占位图、图片、GIF）交给 ProxyDrawable 显示
 */
public class DrawableTarget extends CustomTarget<Drawable> {
    private final ProxyDrawable proxyDrawable;

    public DrawableTarget(ProxyDrawable proxyDrawable) {
        this.proxyDrawable = proxyDrawable;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // A null placeholder leaves whatever the proxy already shows.
        if (placeholder != null) setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (errorDrawable != null) setDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        setDrawable(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Unlike the other callbacks, null is passed on here, so clearing with no placeholder sets
        // the proxy's inner drawable to null.
        setDrawable(placeholder);
    }

    private void setDrawable(Drawable drawable) {
        proxyDrawable.setDrawable(drawable);
        // Animatable drawables, e.g. a GIF, are started as soon as they are set.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        // invalidateSelf asks whatever holds the proxy to redraw with the new inner drawable.
        proxyDrawable.invalidateSelf();
    }
}
