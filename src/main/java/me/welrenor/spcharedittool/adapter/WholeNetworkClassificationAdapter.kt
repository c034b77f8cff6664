/*
 * Binds each TitleDTO into a row of three text views: title, content and subtitle. Each view takes
 * its text, text colour and background colour from the item. The colour fields are hex strings
 * that DataProcessingUtils.hex2ARGB turns into ARGB ints before they reach the views.
 */
package me.welrenor.spcharedittool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.WholeNetworkBean
import me.welrenor.spcharedittool.util.DataProcessingUtils

class WholeNetworkClassificationAdapter(data: MutableList<WholeNetworkBean.PlanA.TitleDTO>) :
    BaseQuickAdapter<WholeNetworkBean.PlanA.TitleDTO, BaseViewHolder>(
        R.layout.item_whole_network_classification,
        data
    ) {


    override fun convert(holder: BaseViewHolder, item: WholeNetworkBean.PlanA.TitleDTO) {
        // Every text and colour is set on each bind, so a recycled row never keeps the previous
        // item's colours. Each setter returns the holder, which lets the nine calls chain. The
        // subtitle view is filled from the extend fields.
        holder.setText(
            R.id.tv_title,
            item.titleName
        ).setTextColor(
            R.id.tv_title,
            DataProcessingUtils.hex2ARGB(item.titleColor)
        ).setBackgroundColor(
            R.id.tv_title,
            DataProcessingUtils.hex2ARGB(item.titleBgColor),
        ).setText(
            R.id.tv_content,
            item.contentName
        ).setTextColor(
            R.id.tv_content,
            DataProcessingUtils.hex2ARGB(item.contentColor)
        ).setBackgroundColor(
            R.id.tv_content,
            DataProcessingUtils.hex2ARGB(item.contentBgColor)
        ).setText(
            R.id.tv_subtitle,
            item.extendName
        ).setTextColor(
            R.id.tv_subtitle,
            DataProcessingUtils.hex2ARGB(item.extendColor)
        ).setBackgroundColor(
            R.id.tv_subtitle,
            DataProcessingUtils.hex2ARGB(item.extendBgColor)
        )

    }
}
