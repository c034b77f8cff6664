/*
 * Binds each image URL of the dynamic's banner into its holder's ImageView. The image is loaded
 * through GlideLoadImageUtils with a placeholder and the activity's context.
 */
package me.welrenor.spcharedittool.ui

import android.widget.ImageView

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.util.GlideLoadImageUtils

class DetailDynamicActivityImageBannerAdapter(
    private val activity: DetailDynamicActivity,
    list: ArrayList<String>
) : BannerImageAdapter<String>(list) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        // An empty URL returns early, so neither the scale type nor the image is set for that
        // page.
        if (data.isEmpty()) return
        // FIT_CENTER keeps the whole image visible without cropping.
        holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        GlideLoadImageUtils.showImage(
            activity.mContext,
            data,
            R.mipmap.placeholder,
            holder.imageView
        )
    }

}
