package me.welrenor.spcharedittool.fragment

import me.welrenor.spcharedittool.bean.SiteBean

internal object WholeNetworkFragmentAllMenusClosure2: () -> ArrayList<SiteBean.MenusDTO> {
    override fun invoke(): ArrayList<SiteBean.MenusDTO> {
        return arrayListOf()
    }
}
