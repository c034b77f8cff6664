/*
 * Produces a new, empty, mutable list of menu entries on each invocation.
 */
package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.bean.SiteBean

class MainActivity3AllMenus : () -> ArrayList<SiteBean.MenusDTO> {
    override fun invoke(): ArrayList<SiteBean.MenusDTO> {
        return arrayListOf()
    }
}
