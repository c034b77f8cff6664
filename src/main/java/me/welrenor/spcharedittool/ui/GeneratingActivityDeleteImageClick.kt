/*
 * Click handler that drops the image at the activity's replaceImgIndex from the grid adapter, then
 * restores the add tile while there is room.
 */
package me.welrenor.spcharedittool.ui

import android.text.TextUtils
import android.view.View

/**
 * 发布文章处，移除图片按钮
 */
internal class GeneratingActivityDeleteImageClick(private val activity: GeneratingActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.mAdapter.removeAt(activity.replaceImgIndex)
        //如果未达到上传的上限
        if (activity.mAdapter.data.size < 9) {
            //如果最后一个item不是添加item
            if (!TextUtils.equals(activity.mAdapter.data[activity.mAdapter.data.size - 1],
                            activity.addItem)) {
                // The add tile is appended after a removal that leaves fewer than nine entries.
                // For example, nine photos with no add tile become eight photos plus the tile.
                activity.mAdapter.addData(activity.addItem)
            }
        }
    }
}
