/*
 * Binds an image chat message into the item_im_image row, for the view type given by
 * ChatEntity.IMAGE.temperature. convert decides whether the message is the current user's by
 * comparing the cached user's chatId with the message's userId, and mirrors the row to match. It
 * then loads the sender avatar and the picture through GlideLoadImageUtils and shows an icon for
 * the send state.
 */
package me.welrenor.spcharedittool.provider.im

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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

/**
 * 混杂各种图片
 */
class ImImageProvider : BaseItemProvider<ImChatRoomBean>() {

    override val itemViewType: Int get() {
        return itemViewType_we
    }

    override val layoutId: Int get() {
        return layoutId_we
    }

    private val itemViewType_we = ChatEntityBean.ChatEntity.IMAGE.temperature
    private val layoutId_we = R.layout.item_im_image

    override fun convert(helper: BaseViewHolder, item: ImChatRoomBean) {
        val userInfoBean = UsersCache.getInstance().userInfoBean
        // chatId is turned into text first; with no cached user or no chatId that text is "null",
        // so it only matches a userId of "null".
        val isSelf = TextUtils.equals(userInfoBean?.chatId.toString(),item.userId)
        // Only the avatar on the sender's side stays visible, and the status group is hidden once
        // sending succeeded. Own messages are aligned to the end of the row, others to the start.
        helper.setVisible(R.id.siv_left_user_img,!isSelf)
            .setVisible(R.id.siv_right_user_img,isSelf)
            .setGone(R.id.group_status,item.sendState == ImChatRoomBean.SendState.success)
            .setText(R.id.tv_user_name,item.userName)
            .setText(R.id.tv_time, TimeUtils.getTimeAgo(item.creationTime))
            .getView<LinearLayout>(R.id.ll_context).gravity = if (isSelf)Gravity.END else Gravity.START
        //头像
        GlideLoadImageUtils.showImage(context,item.userHead,R.mipmap.placeholder,helper.getView(if (isSelf)R.id.siv_right_user_img else R.id.siv_left_user_img))
        GlideLoadImageUtils.showImage(context,item.imageUrl,R.mipmap.placeholder, helper.getView<ImageView>(R.id.siv_img))
        val ivSend = helper.getView<ImageView>(R.id.iv_send_status)
        // Each state sets the icon's visibility itself, since a recycled row may still carry the
        // previous message's state.
        when(item.sendState){
            ImChatRoomBean.SendState.sending -> {
                Glide.with( context)
                    .asGif()
                    .load( R.mipmap.im_sending)
                    .apply(RequestOptions()
                        .fitCenter().diskCacheStrategy(
                            DiskCacheStrategy.AUTOMATIC
                        ))
                    .into(ivSend)
                ivSend.visibility = View.VISIBLE
            }
            ImChatRoomBean.SendState.success -> {
                ivSend.visibility = View.GONE
            }
            ImChatRoomBean.SendState.fail -> {
                ivSend.visibility = View.VISIBLE
                ivSend.setImageResource(R.mipmap.im_error)
            }
        }
    }

}
