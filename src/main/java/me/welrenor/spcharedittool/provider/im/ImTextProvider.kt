/*
 * Binds one plain-text chat row, which the adapter picks for items whose view type equals the TEXT
 * entry's temperature value. A single ownership flag decides the avatar slot, the bubble's
 * background and text colour, and whether the content column aligns to the end or the start. A
 * send-status icon is then driven from item.sendState. It shows an animated GIF while sending, is
 * hidden on success, and shows an error image for any other state.
 */
package me.welrenor.spcharedittool.provider.im

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.ChatEntityBean
import me.welrenor.spcharedittool.bean.ImChatRoomBean
import me.welrenor.spcharedittool.util.GlideLoadImageUtils
import me.welrenor.spcharedittool.util.TimeUtils
import me.welrenor.spcharedittool.util.UsersCache

class ImTextProvider : BaseItemProvider<ImChatRoomBean>() {
    override val itemViewType: Int = ChatEntityBean.ChatEntity.TEXT.temperature

    override val layoutId: Int = R.layout.item_im_text

    override fun convert(helper: BaseViewHolder, item: ImChatRoomBean) {
        val userInfo = UsersCache.getInstance().userInfoBean
        // A message is the user's own when the cached user's chatId, as text, equals item.userId.
        // With no cached user the left side reads "null".
        val isUser = userInfo?.chatId.toString() == item.userId
        helper
            .setVisible(R.id.siv_left_user_img, !isUser)
            .setVisible(R.id.siv_right_user_img, isUser)
            .setGone(R.id.iv_send_status, !isUser)
            .setText(R.id.tv_context, item.textContent)
            .setText(R.id.tv_user_name, item.userName)
            .setText(R.id.tv_time, TimeUtils.getTimeAgo(item.creationTime))
            .setBackgroundResource(
                R.id.tv_context,
                if (isUser) R.drawable.im_right_bg else R.drawable.im_left_bg
            )
            .setTextColorRes(
                R.id.tv_context,
                if (isUser) R.color.color_f4f4f5 else R.color.color_2e2e2e
            )
        // END pushes the user's own messages to the trailing edge, and START keeps other people's
        // messages at the leading edge.
        helper.getView<LinearLayout>(R.id.ll_context)
            .gravity = if (isUser) Gravity.END else Gravity.START

        GlideLoadImageUtils.showImage(
            context,
            item.userHead,
            R.mipmap.placeholder,
            helper.getView(if (isUser) R.id.siv_right_user_img else R.id.siv_left_user_img)
        )

        // Send status: animated while sending, hidden on success, error icon otherwise
        val ivSendStatus = helper.getView<ImageView>(R.id.iv_send_status)
        // This block runs after the setGone above and sets the icon's final visibility. A sending
        // row shows the animation whatever its sender, while the error case shows the icon only
        // when isUser is true.
        when (item.sendState) {
            ImChatRoomBean.SendState.sending -> {
                Glide.with(context)
                    .asGif()
                    .load(R.mipmap.im_sending)
                    .apply(RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(ivSendStatus)
                ivSendStatus.isVisible=true;
            }
            ImChatRoomBean.SendState.success -> {
                ivSendStatus.isVisible=false;
            }
            else -> {
                // The image is replaced on every bind in this branch, so a reused view that last
                // showed the sending GIF shows the error image instead.
                ivSendStatus.setImageResource(R.mipmap.im_error)
                ivSendStatus.isVisible=isUser;
            }
        }
    }


}
