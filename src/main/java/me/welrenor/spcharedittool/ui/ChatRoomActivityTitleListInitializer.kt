/*
 * Builds the chat room's two attachment entries, camera first and then photo album. Each entry
 * pairs a title string with a mipmap icon and an ImTypeEnum type.
 */
package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.ImIconBean
import me.welrenor.spcharedittool.bean.ImTypeEnum

internal object ChatRoomActivityTitleListInitializer : () -> ArrayList<ImIconBean> {
    override fun invoke(): ArrayList<ImIconBean> {
        // A new list is built on every call, so changes made by one caller never reach the next.
        return arrayListOf(
            ImIconBean(
                title = "拍照",
                icon = R.mipmap.ic_im_picture,
                type = ImTypeEnum.CAMERA
            ),
            ImIconBean(
                title = "图片",
                icon = R.mipmap.ic_im_photo,
                type = ImTypeEnum.PHOTO_ALBUM
            )
        )
    }

}
