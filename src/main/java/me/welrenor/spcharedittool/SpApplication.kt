/*
 * Application subclass that publishes itself as a static instance in onCreate and holds app-wide
 * mutable state such as the site list. Reading instance before onCreate runs throws, since it is
 * lateinit.
 */
package me.welrenor.spcharedittool

import android.app.Application
import me.welrenor.spcharedittool.bean.NeedfulBean
import me.welrenor.spcharedittool.util.UsersCache

class SpApplication : Application() {

    //图片域名 (domain:// 替换)
    var baseDomain: String? = null

    //当前站点
    var site = 0

    var activeYear = 0

    //客服链接
    var customerServiceLink = ""

    val siteList: MutableList<NeedfulBean.SiteInfo> = ArrayList()

    //IM 是否已初始化
    var isActive = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        UsersCache.getInstance().init()
    }

    companion object {
        /**
         * Renaming the getter keeps it from clashing with the explicit getInstance seen from Java.
         */
        @get:JvmName("getInstanceField")
        lateinit var instance: SpApplication

        @JvmStatic
        fun getInstance(): SpApplication = instance
    }
}
