/*
 * Stand-in for XPopup's com.lxj.xpopup.util.SmartGlideImageLoader (XPopup is served by no reachable
 * registry). Written for this app: the image viewer popup loads its picture through Glide.
 */
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SmartGlideImageLoader {

    public void loadImage(int position, Object url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
