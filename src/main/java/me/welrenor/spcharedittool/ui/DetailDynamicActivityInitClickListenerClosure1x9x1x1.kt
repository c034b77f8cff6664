package me.welrenor.spcharedittool.ui

internal class DetailDynamicActivityInitClickListenerClosure1x9x1x1(private val activity: DetailDynamicActivity) : () -> Unit {
    override fun invoke() {
        activity.mPresenter.actionThumbUp(
            "3", activity.linkId,
            !activity.isThumbUp
        )
    }
}
