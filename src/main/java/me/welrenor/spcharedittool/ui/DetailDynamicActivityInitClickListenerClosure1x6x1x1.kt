package me.welrenor.spcharedittool.ui

internal class DetailDynamicActivityInitClickListenerClosure1x6x1x1(private val activity: DetailDynamicActivity) : () -> Unit {
    override fun invoke() {
        activity.mPresenter.actionFollow(activity.authorId, !activity.isFollow)
    }
}
