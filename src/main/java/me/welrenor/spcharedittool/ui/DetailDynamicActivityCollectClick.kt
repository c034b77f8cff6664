/*
 * Asks the presenter to flip the collect state, sending the inverse of isUp.
 */
package me.welrenor.spcharedittool.ui

internal class DetailDynamicActivityCollectClick(private val activity: DetailDynamicActivity) : () -> Unit {
    override fun invoke() {
        activity.mPresenter.actionCollect(
            activity.linkId,
            !activity.isUp, "3"
        )
    }
}
