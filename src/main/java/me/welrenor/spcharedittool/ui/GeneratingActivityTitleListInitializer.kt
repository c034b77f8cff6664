/*
 * Returns a new empty list of SiteBean.SiteInformation on every call, so callers never share one
 * instance.
 */
package me.welrenor.spcharedittool.ui

import java.util.ArrayList
import me.welrenor.spcharedittool.bean.SiteBean

/**
 * 发布文章处，站点标题列表
 */
internal object GeneratingActivityTitleListInitializer : (() -> ArrayList<SiteBean.SiteInformation>) {
    override fun invoke(): ArrayList<SiteBean.SiteInformation> {
        return ArrayList<SiteBean.SiteInformation>()
    }
}
