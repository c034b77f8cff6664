package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.util.otherWise
import me.welrenor.spcharedittool.util.yes

internal class DetailDynamicActivityInitClickListenerClosure1x5x1x1(private val activity: DetailDynamicActivity) : () -> Any? {
    override fun invoke(): Any? {
        return activity.isInitDialog.yes {
            activity.shareDialog?.show()
        }.otherWise {
            activity.mPresenter.queryRooms(1,1000)
        }
    }
}
