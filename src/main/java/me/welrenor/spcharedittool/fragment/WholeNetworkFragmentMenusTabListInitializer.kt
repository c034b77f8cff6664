/*
 * Builds the four fixed menu tabs, each pairing an icon, a label and its MenusTabType.
 */
package me.welrenor.spcharedittool.fragment

import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.MenusTabBean
import me.welrenor.spcharedittool.bean.MenusTabType

internal object WholeNetworkFragmentMenusTabListInitializer: () -> MutableList<MenusTabBean> {
    override fun invoke(): MutableList<MenusTabBean> {
        // The list is rebuilt on every call and is mutable, so callers can change their copy
        // without affecting later calls.
        return mutableListOf(
            MenusTabBean(R.mipmap.ic_tendency, "走势", MenusTabType.Tendency),
            MenusTabBean(R.mipmap.ic_calculator, "复试计算", MenusTabType.Calculator),
            MenusTabBean(R.mipmap.ic_img, "图库", MenusTabType.Dynamic),
            MenusTabBean(R.mipmap.ic_chat_home, "聊天", MenusTabType.Im))
    }
}
