/*
 * Lets layouts set setImgUrl on an ImageView, loading the URL through
 * GlideLoadImageUtils.showImage with R.mipmap.default_empty.
 */
package me.welrenor.spcharedittool.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import me.welrenor.spcharedittool.R

/**设置图片*/
@BindingAdapter("setImgUrl")
fun ImageView.setImageUrl(url: String) {
    GlideLoadImageUtils.showImage(context, url, R.mipmap.default_empty, this)
}
