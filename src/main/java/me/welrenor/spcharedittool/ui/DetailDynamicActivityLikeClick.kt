/*
 * Asks the presenter to flip the like state for linkId, sending "3" and the inverse of isThumbUp.
 */
package me.welrenor.spcharedittool.ui

internal class DetailDynamicActivityLikeClick(private val activity: DetailDynamicActivity) : () -> Unit {
    override fun invoke() {
        activity.mPresenter.actionThumbUp(
            "3", activity.linkId,
            !activity.isThumbUp
        )
    }
}
