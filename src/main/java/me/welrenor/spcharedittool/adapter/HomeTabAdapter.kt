/*
 * Draws a row of site tabs as one joined strip: the first and last tabs get drawables for the left
 * and right ends, and the tabs between get plain ones. Each tab picks a filled drawable with white
 * text when its item is selected, and an outlined variant with theme-colored text when it is not.
 * Which tab is selected is read only from the item's flag, so the caller changes the flags and
 * refreshes the adapter.
 */
package me.welrenor.spcharedittool.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.bean.SiteBean
import me.welrenor.spcharedittool.util.AppUtils

class HomeTabAdapter(data: MutableList<SiteBean.SiteInformation>) :
    BaseQuickAdapter<SiteBean.SiteInformation, BaseViewHolder>(
        R.layout.item_home_tab, data
    ) {

    override fun convert(holder: BaseViewHolder, item: SiteBean.SiteInformation) {
        val tab =
            AppUtils.getAppKey(SpApplication.instance.applicationContext, "CHANNEL")
        val isQy = tab == "kj491"
        // The position comes from looking up the item in the data. With three tabs, index 0 gets
        // the left-end drawable, index 2 the right-end one, and index 1 the middle one. With a
        // single tab, the first branch matches before the last-index branch.
        val tabItemBackground =
            when (getItemPosition(item)) {
                0 -> R.drawable.bg_theme_color_top_ltb_r8
                itemCount - 1 -> R.drawable.bg_theme_color_top_rtb_r8
                else -> R.drawable.bg_theme
            }
        // This uses the same position rule as above, but picks the outlined drawables used when
        // the tab is not selected.
        val tabBackground =
            when (getItemPosition(item)) {
                0 -> R.drawable.bg_theme_ltb_line_r8
                itemCount - 1 -> R.drawable.bg_theme_rtb_line_r8
                else -> R.drawable.bg_theme_line
            }
        val tabTextColor =
            when (item.isSelect) {
                true -> Color.WHITE
                else -> ContextCompat.getColor(context, R.color.theme_color)
            }

        holder.setTextColor(R.id.tv_title, tabTextColor)
            .setBackgroundResource(
                R.id.tv_title,
                when (item.isSelect) {
                    true -> tabItemBackground
                    else -> tabBackground
                }
            )
            .setText(R.id.tv_title, item.name ?: "")
    }
}
