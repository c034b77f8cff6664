/*
 * Returns a new list of four tab title strings on every call.
 */
package me.welrenor.spcharedittool.ui

class MainActivity2TitleList : () -> ArrayList<String> {
    override fun invoke() = arrayListOf("首页", "发现", "走势", "我的")
}
