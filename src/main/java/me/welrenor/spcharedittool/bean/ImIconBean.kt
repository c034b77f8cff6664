package me.welrenor.spcharedittool.bean

class ImIconBean(
    val title: String,
    val iconUrl: Int,
    val type: ImTypeEnum = ImTypeEnum.OTHER,
) {
}
