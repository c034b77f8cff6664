/*
 * Binds a red envelope chat message into item_im_red_envelope, for the view type given by
 * ChatEntity.RED_ENVELOPE.temperature. It uses the same own-message check and mirrored layout as
 * the image row, but shows no picture or send status.
 */
package me.welrenor.spcharedittool.provider.im

import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.ChatEntityBean
import me.welrenor.spcharedittool.bean.ImChatRoomBean
import me.welrenor.spcharedittool.util.GlideLoadImageUtils
import me.welrenor.spcharedittool.util.TimeUtils
import me.welrenor.spcharedittool.util.UsersCache

/**
 * 红包
 */
class ImRedEnvelopeProvider : BaseItemProvider<ImChatRoomBean>() {

    override val itemViewType: Int get() {
        return itemViewType_we
    }

    override val layoutId: Int get() {
        return layoutId_we
    }

    private val itemViewType_we = ChatEntityBean.ChatEntity.RED_ENVELOPE.temperature
    private val layoutId_we = R.layout.item_im_red_envelope

    override fun convert(helper: BaseViewHolder, item: ImChatRoomBean) {
        val userInfoBean = UsersCache.getInstance().userInfoBean
        // With no cached user the chatId text is "null", so the message counts as own only if its
        // userId is also "null".
        val isSelf = TextUtils.equals(userInfoBean?.chatId.toString(),item.userId)
        // Both avatars are toggled so only the sender's side shows, and own messages line up at
        // the end of the row.
        helper.setVisible(R.id.siv_left_user_img,!isSelf)
            .setVisible(R.id.siv_right_user_img,isSelf)
            .setText(R.id.tv_user_name,item.userName)
            .setText(R.id.tv_time, TimeUtils.getTimeAgo(item.creationTime))
            .getView<LinearLayout>(R.id.ll_context).gravity = if (isSelf)Gravity.END else Gravity.START
        //头像
        GlideLoadImageUtils.showImage(context,item.userHead,R.mipmap.placeholder,helper.getView(if (isSelf)R.id.siv_right_user_img else R.id.siv_left_user_img))
    }

}
