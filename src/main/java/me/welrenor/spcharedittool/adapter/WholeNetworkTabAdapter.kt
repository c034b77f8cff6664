/*
 * Binds each OpenMainBean as a site tab that shows siteName, styled by isSelect. Selected tabs get
 * bg_white_top_rl_r8 and normal_a5d4a1 text. Unselected tabs get bg_black_25_top_rl_r8 and white
 * text.
 */
package me.welrenor.spcharedittool.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.SiteBean
import me.welrenor.spcharedittool.util.OtherWise
import me.welrenor.spcharedittool.util.Success

class WholeNetworkTabAdapter(data: MutableList<SiteBean.OpenMainBean>) :
    BaseQuickAdapter<SiteBean.OpenMainBean, BaseViewHolder>(R.layout.item_whole_net_tab, data) {
    override fun convert(holder: BaseViewHolder, item: SiteBean.OpenMainBean) {

        // Each style wraps isSelect in Success or OtherWise and unwraps it with when, where the
        // else branch supplies the unselected value.
        val colorDrawables =
            if (item.isSelect) {
                Success(R.drawable.bg_white_top_rl_r8)
            } else {
                OtherWise
            }
        val colors = when (colorDrawables) {
            is Success -> colorDrawables.data
            else -> R.drawable.bg_black_25_top_rl_r8
        }
        val selectDrawable = if (item.isSelect) {
            Success(ContextCompat.getColor(context, R.color.normal_a5d4a1))
        } else {
            OtherWise
        }
        val selectColor = when (selectDrawable) {
            is Success -> selectDrawable.data
            else -> ContextCompat.getColor(context, R.color.white)
        }
        // The background, text and colour are all set on every bind, so a recycled tab never keeps
        // the previous site's selection style.
        holder.setBackgroundResource(R.id.tv_title, colors)
            .setText(R.id.tv_title, item.siteName).setTextColor(
                R.id.tv_title, selectColor
            )


    }

}
