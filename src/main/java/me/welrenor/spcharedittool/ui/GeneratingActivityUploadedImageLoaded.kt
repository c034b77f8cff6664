/*
 * Receives the decoded bitmap of an uploaded image and registers it as a post resource. Only when
 * bean is present does it delete the temporary file and call discoverResourceAdd with the bean's
 * absolutePath as imgUrl, the activity's current sort and the image's width-to-height ratio.
 */
package me.welrenor.spcharedittool.ui

import android.graphics.Bitmap

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

import me.welrenor.spcharedittool.bean.UpImageBean

class GeneratingActivityUploadedImageLoaded internal constructor(
    private val bean: UpImageBean?,
    private val file: File?,
    private val activity: GeneratingActivity
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val height = resource.height
        val width = resource.width
        bean?.let {
            // The compressed temporary file is no longer needed
            if (file != null && file.exists()) {
                file.delete()
            }
            val map = JSONObject()
            map["imgUrl"] = it.absolutePath
            map["sort"] = activity.sort
            // Ratio as a truncated percentage: 1080 by 1920 gives 0.5625 × 100 = 56.
            map["ratio"] = ((width.toFloat() / height) * 100).toInt()
            activity.mPresenter.discoverResourceAdd(map.toString())
        }
    }
}
