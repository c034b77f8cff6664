/*
 * An immutable pair of a title string and a WholeNetworkMenuEnum type.
 */
package me.welrenor.spcharedittool.bean.event

data class WholeNetworkMenuBean(val title: String, val type: WholeNetworkMenuEnum)
