/*
 * Binds each PlanA as a period tab whose label is the period followed by 期, so period 105 shows
 * "105期". Selected tabs get white text and the others get theme_color.
 */
package me.welrenor.spcharedittool.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.WholeNetworkBean
import me.welrenor.spcharedittool.util.OtherWise
import me.welrenor.spcharedittool.util.Success

class WholeNetworkClassificationTabAdapter(data: MutableList<WholeNetworkBean.PlanA>) :
    BaseQuickAdapter<WholeNetworkBean.PlanA, BaseViewHolder>(
        R.layout.item_whole_network_classification_tab,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: WholeNetworkBean.PlanA) {
        // isSelect is wrapped in Success or OtherWise and unwrapped below, which in effect is a
        // plain choice between two colour resources.
        val selectColor = if (item.isSelect) {
            Success(R.color.white)
        } else {
            OtherWise
        }
        val color = when (selectColor) {
            is Success -> selectColor.data
            else -> R.color.theme_color
        }
        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, color))
            .setText(R.id.tv_title, "${item.period}期")
        // Mirrors isSelect onto the view's selected state so that state-aware drawables or colours
        // on it can follow.
        holder.getView<TextView>(R.id.tv_title).apply {
            isSelected = item.isSelect
        }

    }
}
