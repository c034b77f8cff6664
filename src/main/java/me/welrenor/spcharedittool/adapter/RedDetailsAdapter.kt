/*
 * Binds one red-envelope collection record to a row showing the collector's avatar, name,
 * collection time and amount.
 */
package me.welrenor.spcharedittool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.ItemRedEnvelopeBean
import me.welrenor.spcharedittool.util.GlideLoadImageUtils
import me.welrenor.spcharedittool.util.TimeUtils

class RedDetailsAdapter(data: MutableList<ItemRedEnvelopeBean.CollectRecordDTO.CollectDetailsDTO>) :
    BaseQuickAdapter<ItemRedEnvelopeBean.CollectRecordDTO.CollectDetailsDTO, BaseViewHolder>(
        R.layout.item_red_details, data
    ) {
    override fun convert(holder: BaseViewHolder, item: ItemRedEnvelopeBean.CollectRecordDTO.CollectDetailsDTO) {
        // The avatar is loaded into siv_user_img, with the placeholder image shown for it.
        GlideLoadImageUtils.showImage(context, item.avatar, R.mipmap.placeholder, holder.getView(R.id.siv_user_img))
        // Only hours and minutes of updateTime are shown, so the date is not displayed. The amount
        // is printed through its toString with the currency suffix added.
        holder.setText(R.id.tv_user_name,item.username).setText(R.id.tv_time,TimeUtils.getDateFormatDate(item.updateTime,"HH:mm")).setText(R.id.tv_amount,item.amount.toString() + "元")
    }
}
