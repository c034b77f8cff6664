package me.welrenor.spcharedittool.ui

internal class DetailDynamicActivityInitClickListenerClosure1x8x1x1(private val activity: DetailDynamicActivity) : () -> Unit {
    override fun invoke() {
        activity.mPresenter.actionCollect(
            activity.linkId,
            !activity.isUp, "3"
        )
    }
}
