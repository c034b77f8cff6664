/*
 * Supplies a new empty, mutable list of site menus each time it is invoked.
 */
package me.welrenor.spcharedittool.fragment

import me.welrenor.spcharedittool.bean.SiteBean

internal object WholeNetworkFragmentAllMenusInitializer: () -> ArrayList<SiteBean.MenusDTO> {
    override fun invoke(): ArrayList<SiteBean.MenusDTO> {
        return arrayListOf()
    }
}
