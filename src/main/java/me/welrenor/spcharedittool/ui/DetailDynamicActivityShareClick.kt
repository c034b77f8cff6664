/*
 * Shows the share dialog once isInitDialog is set; otherwise asks the presenter for up to 1000
 * rooms starting from page 1.
 */
package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.util.otherWise
import me.welrenor.spcharedittool.util.yes

internal class DetailDynamicActivityShareClick(private val activity: DetailDynamicActivity) : () -> Any? {
    override fun invoke(): Any? {
        return activity.isInitDialog.yes {
            // shareDialog is nullable, so show() is skipped while it is still null.
            activity.shareDialog?.show()
        }.otherWise {
            activity.mPresenter.queryRooms(1,1000)
        }
    }
}
