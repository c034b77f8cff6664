package me.welrenor.spcharedittool.ui

import java.io.File
import me.welrenor.spcharedittool.bean.ImChatRoomBean
import me.welrenor.spcharedittool.bean.UpImageBean
import me.welrenor.spcharedittool.util.CompressUtils
import me.welrenor.spcharedittool.util.ToastUtils

class ChatRoomActivityImageUploaded(
    private val activity: ChatRoomActivity,
    private val key: String
) : CompressUtils.UpImageOnBack {
    override fun onSuccess(bean: UpImageBean?, file: File?) {
        if (activity.mContext == null) {
            return
        }
        file?.delete()
        bean?.let {
            activity.isUpImage = false
            // The key is the creation time of the pending image message
            for (i in activity.mAdapter.data.indices) {
                if (key == activity.mAdapter.data[i].creationTime.toString()) {
                    // Only the first row with a matching creationTime is updated; for example, key
                    // "1234" matches creationTime 1234.
                    activity.mAdapter.data[i].imageUrl = "domain://${it.bucket}/${it.relativePath}"
                    activity.mAdapter.notifyItemChanged(i)
                    break
                }
            }
            val fileUrl = "domain://${it.bucket}/${it.relativePath}"
            // key.toLong() throws NumberFormatException if the key is not numeric, and the message
            // id is the same value that was used to find the row.
            activity.sendImageMessage(key.toLong(), fileUrl)
        }
    }

    override fun onFailure(errCode: Int, errMsg: String?) {
        activity.isUpImage = false
        for (i in activity.mAdapter.data.indices) {
            if (key == activity.mAdapter.data[i].creationTime.toString()) {
                activity.mAdapter.data[i].sendState = ImChatRoomBean.SendState.fail
                activity.mAdapter.notifyItemChanged(i)
                // Returning on a match skips hiding the dialog and the toast, so those only run
                // when no row has this key.
                return
            }
        }
        activity.hideLoadingDialog()
        ToastUtils.showLongToast(activity.mContext, "上传失败")
    }
}
