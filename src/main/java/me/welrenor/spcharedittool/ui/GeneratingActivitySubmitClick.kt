/*
 * Submit handler that checks the title, content and category in that order and stops with a toast
 * at the first one missing. It then fills upImageList from the grid and hands off to mHandler.
 */
package me.welrenor.spcharedittool.ui

import android.os.Message
import android.text.TextUtils
import me.welrenor.spcharedittool.util.ToastUtils

/**
 * 发布文章处，提交按钮
 */
internal class GeneratingActivitySubmitClick(private val activity: GeneratingActivity) : () -> Unit {
    override fun invoke() {
        if (activity.binding.etTitle.text
                .isEmpty()
        ) {
            ToastUtils.showLongToast(activity.mContext, "请添加标题")
            return
        }
        if (activity.binding.etContent.text
                .isEmpty()
        ) {
            ToastUtils.showLongToast(activity.mContext, "请添加文章内容")
            return
        }
        if (TextUtils.isEmpty(activity.categoryId)) {
            ToastUtils.showLongToast(activity.mContext, "请选择分类")
            return
        }
        // Only an empty list is rebuilt, resetting sort to 0 and clearing upImageIdList. A list
        // refilled by a failed upload is reused as it stands.
        if (activity.upImageList.isEmpty()) {
            for (photo in activity.mAdapter.data) { //如果不是add item
                if (!TextUtils.equals(photo, "add")){
                    activity.upImageList.add(photo)
                }
            }
            activity.sort = 0
            activity.upImageIdList.clear()
        }
        if (activity.upImageList.isEmpty()) {
            ToastUtils.showLongToast(activity.mContext, "至少要有一张图片")
            return
        }
        // handleMessage is called directly with an empty Message, so it runs at once on this
        // thread instead of being queued.
        activity.mHandler.handleMessage(Message())
    }
}
