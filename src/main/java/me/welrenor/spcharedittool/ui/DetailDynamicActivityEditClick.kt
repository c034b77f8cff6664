package me.welrenor.spcharedittool.ui

import com.lxj.xpopup.core.BasePopupView

internal class DetailDynamicActivityEditClick(private val activity: DetailDynamicActivity) : () -> BasePopupView {
    override fun invoke(): BasePopupView {
        activity.replyId = ""
        return activity.commentDialog.show()
    }
}
