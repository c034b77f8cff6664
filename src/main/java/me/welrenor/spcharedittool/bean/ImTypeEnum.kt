/*
 * Kinds an ImIconBean can have: photo album, camera, or OTHER as the default.
 */
package me.welrenor.spcharedittool.bean

enum class ImTypeEnum {
    /**
     * 相册
     */
    PHOTO_ALBUM,

    /**
     * 拍照
     */
    CAMERA,

    /**
     * 其他
     */
    OTHER
}
