/*
 * Runs when an item in the chat's icon menu is tapped and branches on that item's type. The camera
 * entry asks for camera and image-read permissions, creates a content Uri for the shot, stores it
 * on the activity and opens the camera through activity.launcher. The album entry asks for
 * image-read permission, lets the user pick one photo, adds it as a local image message and queues
 * its path in upImageList under the message id. If permissions are denied, a dialog lists them or
 * a toast is shown, and other menu types do nothing.
 */
package me.welrenor.spcharedittool.ui

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.models.album.entity.Photo
import me.welrenor.spcharedittool.adapter.ImIconMenuAdapter
import me.welrenor.spcharedittool.bean.ChatEntityBean
import me.welrenor.spcharedittool.bean.ImTypeEnum
import me.welrenor.spcharedittool.util.AndroidQFileUtils
import me.welrenor.spcharedittool.util.OpenImageAndCameraBack
import me.welrenor.spcharedittool.util.PermissionsBack
import me.welrenor.spcharedittool.util.TimeUtils
import me.welrenor.spcharedittool.util.isGranted
import me.welrenor.spcharedittool.util.openCamera
import me.welrenor.spcharedittool.util.openImage
import me.welrenor.spcharedittool.util.showNotPermissionsDialog

class ChatRoomActivityMenuItemClick(
    private val adapter: ImIconMenuAdapter,
    private val position: Int,
    private val recyclerView: RecyclerView,
    private val activity: ChatRoomActivity
) : () -> Unit {
    override fun invoke() {
        // The item is looked up when the tap runs, so position must still be valid in the menu
        // adapter at that time.
        when (adapter.getItem(position).type) {
            ImTypeEnum.CAMERA -> {
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                recyclerView.context.isGranted(permission, object : PermissionsBack {
                    override fun onSuccess() {
                        // The Uri is stored in activity.openCameraUrl first, and openCamera then
                        // reads it back from that field.
                        activity.openCameraUrl =
                            AndroidQFileUtils.createCameraImageUri(
                                activity,
                                "camera_image", "png", ""
                            )
                        activity.openCamera(activity.openCameraUrl, activity.launcher)
                    }

                    override fun onFail(permissions: List<String>) {
                        activity.showNotPermissionsDialog(permissions)
                    }

                    override fun rejectPart() {
                        // In both denial callbacks nothing is opened and no message is added.
                        activity.showToastMsg("权限被拒绝无法使用")
                    }
                })
            }

            ImTypeEnum.PHOTO_ALBUM -> {
                val permission = arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                activity.isGranted(permission, object : PermissionsBack {
                    override fun onSuccess() {
                        activity.openImage(
                            false, 1,
                            object : OpenImageAndCameraBack {
                                override fun onSuccess(photos: ArrayList<Photo>) {
                                    // Only the first photo is used, and an empty result adds
                                    // nothing.
                                    if (photos.isNotEmpty()) {
                                        // The id is the current time in whole seconds; for
                                        // example, 1234567 ms becomes 1234, so two images picked
                                        // in the same second would share one id and one
                                        // upImageList key.
                                        val id =
                                            TimeUtils.getCurTimeMills() / 1000
                                        activity.addItem(
                                            id, "", photos[0].path,
                                            ChatEntityBean.ChatEntity.IMAGE
                                        )
                                        // Queue the picked image for upload, keyed by the message id
                                        activity.upImageList.put(
                                            id.toString(),
                                            photos[0].path
                                        )
                                    }
                                }

                                // Cancelling or failing the picker leaves the chat unchanged.
                                override fun onFail() {}
                            })
                    }

                    override fun onFail(permissions: List<String>) {
                        activity.showNotPermissionsDialog(permissions)
                    }

                    override fun rejectPart() {
                        activity.showToastMsg("权限被拒绝无法使用")
                    }
                })
            }

            else -> {

            }
        }
    }

}
