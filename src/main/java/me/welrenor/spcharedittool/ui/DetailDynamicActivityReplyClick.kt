/*
 * Opens the shared comment dialog as a reply to the comment at a position captured when the click
 * is built.
 */
package me.welrenor.spcharedittool.ui

import com.lxj.xpopup.core.BasePopupView

import me.welrenor.spcharedittool.bean.DetailDynamicCommentBean
import me.welrenor.spcharedittool.util.BooleanExt
import me.welrenor.spcharedittool.util.notEmpty

internal class DetailDynamicActivityReplyClick(
    private val activity: DetailDynamicActivity,
    private val position: Int
) : () -> BooleanExt<BasePopupView> {
    override fun invoke(): BooleanExt<BasePopupView> {
        // position is fixed at construction, so it must still match the adapter's contents when
        // this runs.
        val bean: DetailDynamicCommentBean = activity.mAdapter.getItem(position)
        // With an empty id, replyId is left unchanged and no dialog opens; the result is the
        // BooleanExt from notEmpty.
        return bean.id.notEmpty {
            activity.replyId = bean.id
            activity.commentDialog.show()
        }
    }
}
