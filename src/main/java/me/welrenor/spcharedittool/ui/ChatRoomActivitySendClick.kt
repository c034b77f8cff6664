/*
 * Handles the send button. When sendPermission()'s success branch runs, a muted toast is shown;
 * otherwise non-empty input is added as a text message, the list scrolls to the bottom, and the
 * message goes out as a mention message when the text holds User spans, or as a plain message if
 * it has none. The result is Success(spans) after a send, and OtherWise when the input is empty.
 */
package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.bean.ChatEntityBean
import me.welrenor.spcharedittool.bean.User
import me.welrenor.spcharedittool.databinding.ActivityChatRoomBinding
import me.welrenor.spcharedittool.util.OtherWise
import me.welrenor.spcharedittool.util.Success
import me.welrenor.spcharedittool.util.TimeUtils
import me.welrenor.spcharedittool.util.ToastUtils
import me.welrenor.spcharedittool.util.otherWise
import me.welrenor.spcharedittool.util.success

class ChatRoomActivitySendClick(
    private val activity: ChatRoomActivity,
    private val binding: ActivityChatRoomBinding) : ()->Any? {
    override fun invoke(): Any? {
        return activity.sendPermission().success {
            ToastUtils.showLongToast(activity.mContext, "您已被禁言")
        }.otherWise {
            if (!binding.etInput.text.isNullOrEmpty()) {
                // The same seconds-based id keys both the list item and the outgoing message.
                val id = TimeUtils.getCurTimeMills() / 1000
                activity.addItem(
                    id, binding.etInput.text.toString(),
                    "", ChatEntityBean.ChatEntity.TEXT
                )
                activity.moveBottom()

                // Mentioned users are stored as spans in the input text
                val userSpans = activity.binding.etInput.text.getSpans(
                    0, activity.binding.etInput.text.toString().length,
                    User::class.java
                )
                if (userSpans.isNotEmpty()) {
                    activity.sendMentionMessage(id, userSpans)
                } else {
                    activity.sendMessage(id, "")
                }
                Success(userSpans)
            } else {
                OtherWise
            }
        }
    }

}
