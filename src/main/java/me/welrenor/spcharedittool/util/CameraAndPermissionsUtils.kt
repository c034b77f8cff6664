/*
 * Holds extension helpers that request runtime permissions through XXPermissions, open the
 * EasyPhotos album or camera from an Activity or Fragment, start the system capture intent, and
 * compress an image with Luban. Results come back later through callback interfaces
 * (PermissionsBack, OpenImageAndCameraBack, CompressBack), after the user acts or the work
 * finishes. The album and camera helpers all pass the same file provider authority.
 */
package me.welrenor.spcharedittool.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import me.welrenor.spcharedittool.SpApplication
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

/**检查是否具备权限*/
fun Context.isGranted(permissions: Array<String>, onBack: PermissionsBack) {
    //检测是否有权限
    if (!XXPermissions.isGranted(this, permissions)) {
        //无权限，进行申请
        XXPermissions.with(this)
            .permission(*permissions)
            .request(object : OnPermissionCallback {
                // The return keeps onSuccess and rejectPart exclusive; allGranted false means only
                // some requested permissions were granted.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // 所有所需权限都授予了
                        onBack.onSuccess()
                        return
                    }
                    // 部分权限未正常授予
                    onBack.rejectPart()
                }

                // permissions holds the denied ones and goes to onFail, so a caller can hand it to
                // showNotPermissionsDialog; the never flag is not forwarded.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // 一个或多个权限被拒绝授权

                    onBack.onFail(permissions)
                }

            })

    } else {
        //有权限直接回调成功
        onBack.onSuccess()
    }
}

/**
 * 显示权限被拒绝弹框
 */
fun Activity.showNotPermissionsDialog(permissions: List<String>) {
    // A dialog appears only for permanently denied permissions; confirming opens the app's
    // permission settings, and cancelling does nothing.
    if (XXPermissions.isPermanentDenied(this, permissions)) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asConfirm("权限被永久拒绝", "是否去权限设置开启?", {
                XXPermissions.startPermissionActivity(
                    this,
                    permissions
                )
            }) {}.show()
    }
}

/**
 * 打开相册
 *最多添加图片数
 * isShowCamera：是否显示相机
 *
 */
fun Activity.openImage(
    isShowCamera: Boolean = false,
    maxImageSize: Int = 1,
    openImageBack: OpenImageAndCameraBack
) {
    EasyPhotos.createAlbum(this, isShowCamera, false, GlideEngine.getInstance())
        .setVideo(false)
        .setCount(maxImageSize)
        .setFileProviderAuthority("me.welrenor.spcharedittool")
        .start(object : SelectCallback() {
            override fun onResult(photos: java.util.ArrayList<Photo>, isOriginal: Boolean) {
                // An empty pick is handled like a cancel, so onSuccess always receives at least
                // one photo.
                if (photos.isEmpty()) {
                    openImageBack.onFail()
                    return
                }
                openImageBack.onSuccess(photos)
            }

            override fun onCancel() {
                openImageBack.onFail()
            }

        })
}

/**
 * 打开相册
 *最多添加图片数
 * isShowCamera：是否显示相机
 *
 */
fun Fragment.openImage(
    isShowCamera: Boolean,
    maxImageSize: Int = 1,
    openImageBack: OpenImageAndCameraBack
) {
    // Unlike the Activity variant, this does not call setVideo(false), and isShowCamera has no
    // default.
    EasyPhotos.createAlbum(this, isShowCamera, false, GlideEngine.getInstance())
        .setCount(maxImageSize)
        .setFileProviderAuthority("me.welrenor.spcharedittool")
        .start(object : SelectCallback() {
            override fun onResult(photos: java.util.ArrayList<Photo>, isOriginal: Boolean) {
                if (photos.isEmpty()) {
                    openImageBack.onFail()
                    return
                }
                openImageBack.onSuccess(photos)
            }

            override fun onCancel() {
                openImageBack.onFail()
            }

        })
}

/**
 * 打开相机
 */
fun Activity.openCamera(openCamera: OpenImageAndCameraBack) {
    EasyPhotos.createCamera(this, false)
        .setFileProviderAuthority("me.welrenor.spcharedittool") //必填
        .start(object : SelectCallback() {
            // A null list goes to onFail; a non-null list is passed on as is, even if it is empty.
            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                photos?.let {
                    openCamera.onSuccess(photos)
                } ?: let { openCamera.onFail() }

            }

            override fun onCancel() {
                openCamera.onFail()
            }
        });
}

fun openCamera(openCamera: OpenImageAndCameraBack) {

}

/**
 * uri is where the camera app writes the photo, and the outcome arrives through the launcher's own
 * result callback. Any exception while launching is only logged, so the caller gets no result.
 */
fun Activity.openCamera(uri: Uri?, launcher: ActivityResultLauncher<Intent>) {
    try {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        launcher.launch(intent)
    } catch (e: Exception) {
        Log.e("TAG", "launcher openCamera error: ${e.message}", e)
    }

}

/**
 * 打开相机
 */
fun Fragment.openCamera(openCamera: OpenImageAndCameraBack) {
    EasyPhotos.createCamera(this, false)
        .setFileProviderAuthority("me.welrenor.spcharedittool") //必填
        .start(object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                photos?.let {
                    openCamera.onSuccess(photos)
                } ?: let { openCamera.onFail() }

            }

            override fun onCancel() {
                openCamera.onFail()
            }
        });
}


/**
 * mLeastCompressSize is in kilobytes; with the default 1024, images under about 1 MB are not
 * compressed. Output goes to the app's external files directory.
 */
fun Context.compress(
    mLeastCompressSize: Int = 1024, //最小压缩大小,小于该值的大小不会被压缩
    photos: String,
    upImageOnBack: CompressBack,
) {
    Luban.with(this)
        .load(photos)
        .ignoreBy(mLeastCompressSize)// 设置忽略大小阈值, 单位：kb
        .setTargetDir(SpApplication.instance.getExternalFilesDir(null)?.absolutePath)// 缓存压缩图片路径
        .filter { path ->                   // 设置压缩过滤器
            !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif"))//过滤gif图片，不压缩此类图片
        }
        .setCompressListener(object : OnCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(file: File) {
                upImageOnBack.onSuccess(file)
            }

            override fun onError(e: Throwable) {
                // Every failure maps to the fixed code -1001011 with a fixed message; the
                // throwable itself is dropped.
                upImageOnBack.onFailure(-1001011, "压缩失败")
            }
        }).launch()
}
