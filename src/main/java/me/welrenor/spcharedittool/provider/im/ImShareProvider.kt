/*
 * Binds one shared-content chat row in a multi-type RecyclerView adapter, which picks this
 * provider for items whose view type equals the SHARE entry's temperature value. convert works out
 * once whether the message belongs to the cached current user. That one flag picks which avatar
 * slot is shown, which side the content column aligns to, and which image view gets the sender's
 * avatar. The text fields and all three images (sender avatar, shared image, shared user's head)
 * are then filled from the same item.
 */
package me.welrenor.spcharedittool.provider.im

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.ChatEntityBean
import me.welrenor.spcharedittool.bean.ImChatRoomBean
import me.welrenor.spcharedittool.util.GlideLoadImageUtils
import me.welrenor.spcharedittool.util.TimeUtils
import me.welrenor.spcharedittool.util.UsersCache

class ImShareProvider : BaseItemProvider<ImChatRoomBean>() {
    override val itemViewType: Int = ChatEntityBean.ChatEntity.SHARE.temperature

    override val layoutId: Int = R.layout.item_im_share

    override fun convert(helper: BaseViewHolder, item: ImChatRoomBean) {
        val userInfo = UsersCache.getInstance().userInfoBean
        // A null cached user or chatId turns into the text "null" here, so in that case the row
        // counts as the user's own only when item.userId is that same string.
        val isUser = userInfo?.chatId.toString() == item.userId
        // Both avatar slots are set on every bind because bound views are reused across rows. The
        // shared image view is removed from the layout when imageUrl is null or empty.
        helper
            .setVisible(R.id.siv_left_user_img, !isUser)
            .setVisible(R.id.siv_right_user_img, isUser)
            .setGone(R.id.siv_img, item.imageUrl.isNullOrEmpty())
            .setText(R.id.tv_user_name, item.userName)
            .setText(R.id.tv_title, item.textTitle)
            .setText(R.id.tv_share_user_name, item.textContent)
            .setText(R.id.tv_time, TimeUtils.getTimeAgo(item.creationTime))
        helper.getView<LinearLayout>(R.id.ll_context)
            .gravity = if (isUser) Gravity.END else Gravity.START

        GlideLoadImageUtils.showImage(
            context,
            item.userHead,
            R.mipmap.placeholder,
            helper.getView(if (isUser) R.id.siv_right_user_img else R.id.siv_left_user_img)
        )
        GlideLoadImageUtils.showImage(
            context,
            item.imageUrl,
            R.mipmap.placeholder,
            helper.getView(R.id.siv_img)
        )
        GlideLoadImageUtils.showImage(
            context,
            item.shareUserHead,
            R.mipmap.placeholder,
            helper.getView(R.id.siv_share_user_head)
        )
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: ImChatRoomBean, position: Int) {

    }

}
