/*
 * Builds the four shortcut tabs in a fixed display order, each with an icon, a label and a
 * MenusTabType that callers can switch on.
 */
package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.MenusTabBean
import me.welrenor.spcharedittool.bean.MenusTabType

class MainActivity3MenusTabList : () -> MutableList<MenusTabBean> {
    override fun invoke(): MutableList<MenusTabBean> {
        // A new list is built on each call, so a caller can add or remove tabs without affecting
        // lists returned to others.
        return mutableListOf<MenusTabBean>().also { data ->
            data.add(MenusTabBean(R.mipmap.ic_tendency, "走势", MenusTabType.Tendency))
            data.add(MenusTabBean(R.mipmap.ic_calculator, "复试计算", MenusTabType.Calculator))
            data.add(MenusTabBean(R.mipmap.ic_img, "图库", MenusTabType.Dynamic))
            data.add(
                MenusTabBean(
                    R.mipmap.ic_chat_home,
                    "聊天",
                    MenusTabType.Im
                )
            )
        }
    }
}
