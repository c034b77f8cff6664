/*
 * Fixed set of menu entries; their declaration order sets each ordinal.
 */
package me.welrenor.spcharedittool.bean.event

enum class WholeNetworkMenuEnum {
    Home,
    Live,
    Im,
    Img,
    KeFU,
    DownLoadApp
}
