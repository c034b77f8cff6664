/*
 * Handles the result of a CompressUtils upload. On success, Glide decodes the local file as a
 * bitmap for GeneratingActivityUploadedImageLoaded. On failure, the loader is hidden and a toast
 * is shown.
 */
package me.welrenor.spcharedittool.ui

import com.bumptech.glide.Glide
import java.io.File
import me.welrenor.spcharedittool.bean.UpImageBean
import me.welrenor.spcharedittool.util.CompressUtils
import me.welrenor.spcharedittool.util.ToastUtils

/**
 * 发布文章处，上传图片的回调
 */
class GeneratingActivityImageUploaded(private val activity: GeneratingActivity) : CompressUtils.UpImageOnBack {
    override fun onSuccess(upImageBean: UpImageBean?, file: File?) {
        // Nothing is loaded when mContext is null.
        activity.mContext?.let {
            Glide.with(it).asBitmap().load(file?.absolutePath)
                    .into(GeneratingActivityUploadedImageLoaded(upImageBean, file, activity))
        }
    }


    override fun onFailure(errCode: Int, errMsg: String?) {
        // Puts upImagePath back at the head of upImageList. Submit only rebuilds that list when it
        // is empty, so the next submit reuses it.
        activity.upImageList.add(0, activity.upImagePath)
        activity.hideLoadingDialog()
        ToastUtils.showLongToast(activity.mContext, "上传失败")
    }
}
