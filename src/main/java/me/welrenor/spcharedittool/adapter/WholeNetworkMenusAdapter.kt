/*
 * Binds each MenusDTO as an image tile with a title. The image is sized so that itemSize tiles and
 * their gaps fill the screen width, with height about 5/8 of the width.
 */
package me.welrenor.spcharedittool.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.SiteBean
import me.welrenor.spcharedittool.util.DisplayUtils
import me.welrenor.spcharedittool.util.GlideLoadImageUtils

class WholeNetworkMenusAdapter(data: MutableList<SiteBean.MenusDTO>, val itemSize: Int) :
    BaseQuickAdapter<SiteBean.MenusDTO, BaseViewHolder>(R.layout.item_whole_network_image, data) {
    override fun convert(holder: BaseViewHolder, data: SiteBean.MenusDTO) {
        val view = holder.getView<ImageView>(R.id.iv_image)
        // The width is (screen − 9dp × (itemSize − 1) − 24dp) / itemSize in whole pixels. For
        // example, 1080px at 3× density with itemSize 4 gives (1080 − 81 − 72) / 4 = 231. An
        // itemSize of 0 divides by zero.
        val i =
            (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(
                context,
                9f
            ) * (itemSize - 1) - DisplayUtils.dp2px(context, 24f)) / itemSize
        val params = view.layoutParams as LinearLayout.LayoutParams
        // Dividing before multiplying truncates, so a width of 231 gives 28 × 5 = 140.
        params.height = (i / 8) * 5
        params.width = i
        // Reassigning the params requests a new layout so the new size takes effect.
        view.layoutParams = view.layoutParams
        GlideLoadImageUtils.showImage(
            context,
            data.img,
            R.mipmap.default_empty,
            holder.getView<ImageView>(R.id.iv_image)
        )
        holder.setText(R.id.tv_title, data.title)
    }
}
