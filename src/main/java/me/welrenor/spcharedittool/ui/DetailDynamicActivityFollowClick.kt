/*
 * Asks the presenter to follow or unfollow authorId by inverting isFollow.
 */
package me.welrenor.spcharedittool.ui

internal class DetailDynamicActivityFollowClick(private val activity: DetailDynamicActivity) : () -> Unit {
    override fun invoke() {
        activity.mPresenter.actionFollow(activity.authorId, !activity.isFollow)
    }
}
