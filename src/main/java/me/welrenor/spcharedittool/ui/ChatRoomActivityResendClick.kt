/*
 * Handles a resend tap on one chat message. When sendPermission()'s success branch runs, a muted
 * toast is shown. Otherwise the message is recorded in sendMegMap, marked as sending, and then
 * resent as text, resent as an image when its URL starts with http, or queued in upImageList when
 * the image is still local. The row at position is refreshed in every case.
 */
package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.adapter.ChatAdapter
import me.welrenor.spcharedittool.bean.ChatEntityBean
import me.welrenor.spcharedittool.bean.ImChatRoomBean
import me.welrenor.spcharedittool.util.ToastUtils
import me.welrenor.spcharedittool.util.otherWise
import me.welrenor.spcharedittool.util.success

class ChatRoomActivityResendClick(
    private val activity: ChatRoomActivity,
    private val adapter: ChatAdapter,
    private val position: Int,
    private val bean: ImChatRoomBean
) : () -> Unit {
    override fun invoke() {
        activity.sendPermission().success{
            ToastUtils.showLongToast(activity.mContext, "您已被禁言")
        }.otherWise {
            // The key is creationTime, the same id the message was first sent with.
            activity.sendMegMap.put(bean.creationTime, 0)
            bean.sendState = ImChatRoomBean.SendState.sending
            (bean.type == ChatEntityBean.ChatEntity.TEXT).success {
                activity.sendMessage(bean.creationTime, bean.textContent)
            }.otherWise {
                // Already uploaded images are resent directly, local ones are queued for upload
                bean.imageUrl.startsWith("http").success {
                    activity.sendImageMessage(bean.creationTime, bean.imageUrl)
                }.otherWise {
                    // The containsKey check stops a message that is already waiting for upload
                    // from being queued twice; the true or null value is the lambda's result and
                    // is not used by invoke.
                    if (!activity.upImageList.containsKey(bean.creationTime.toString())) {
                        activity.upImageList[bean.creationTime.toString()] =
                            bean.imageUrl
                        true
                    } else null
                }
            }
        }
        adapter.notifyItemChanged(position)
    }

}
