/*
 * Clears replyId, where the reply click sets it, then shows the shared comment dialog and returns
 * it.
 */
package me.welrenor.spcharedittool.ui

import com.lxj.xpopup.core.BasePopupView

internal class DetailDynamicActivityCommentClick(private val activity: DetailDynamicActivity) : () -> BasePopupView {
    override fun invoke(): BasePopupView {
        activity.replyId = ""
        return activity.commentDialog.show()
    }
}
