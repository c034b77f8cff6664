/*
 * Supplies a fresh list of four mipmap icon resource ids, in tab order, on each call.
 */
package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.R

class MainActivity2SelectIconList : () -> ArrayList<Int> {
    override fun invoke() = arrayListOf(
        R.mipmap.icon_home_select,
        R.mipmap.icon_discover_select,
        R.mipmap.icon_chat_select,
        R.mipmap.ic_mine
    )
}
