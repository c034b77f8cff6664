package me.welrenor.spcharedittool.bean

/**
 * Pairs a title and an Int icon with an ImTypeEnum kind that defaults to OTHER; as a plain class
 * it compares by reference.
 */
class ImIconBean(
    val title: String,
    val icon: Int,
    val type: ImTypeEnum = ImTypeEnum.OTHER,
) {
}
