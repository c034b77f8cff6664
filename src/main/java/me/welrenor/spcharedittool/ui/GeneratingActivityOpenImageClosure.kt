/*
 * Applies the photo picker's result. Replace mode swaps the first chosen photo into the slot at
 * replaceImgIndex. Otherwise every chosen path is inserted at the front, and the add tile is
 * removed once the grid holds maxImageSize entries.
 */
package me.welrenor.spcharedittool.ui

import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.util.ArrayList

/**
 * 发布文章处，选择或者替换图片的回调
 */
class GeneratingActivityOpenImageClosure(private val isReplace: Boolean,
                          private val activity: GeneratingActivity
) :
        SelectCallback() {
    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
        if (photos.isEmpty()) return
        if (isReplace) {
            activity.mAdapter.remove(activity.mAdapter.data[activity.replaceImgIndex])
            activity.mAdapter.addData(activity.replaceImgIndex, photos[0].path)
        } else {
            for (photo in photos) {
                // Each insert goes to index 0, so picks A then B end up as B, A ahead of the
                // existing images.
                activity.mAdapter.addData(0, photo.path)
            }
            if (activity.mAdapter.data.size == activity.maxImageSize) {
                activity.mAdapter.remove("add")
            }
            activity.isSendBtnAlpha()
        }
    }

    override fun onCancel() {}
}
