/*
 * Callback receiving either a Photo list on success or onFail.
 */
package me.welrenor.spcharedittool.util

import com.huantansheng.easyphotos.models.album.entity.Photo

interface OpenImageAndCameraBack {
    fun onSuccess(photos: ArrayList<Photo>)
    fun onFail()
}
