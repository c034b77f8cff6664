/*
 * Binds each VideoBean into a list row with a cover image and a two-line label built from its
 * period and code, and supports paging through LoadMoreModule. A non-empty videoFace is loaded
 * through GlideLoadImageUtils, and rows without one show a bitmap decoded from
 * R.mipmap.video_loading.
 */
package me.welrenor.spcharedittool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.VideoBean
import me.welrenor.spcharedittool.util.GlideLoadImageUtils
import me.welrenor.spcharedittool.util.OtherWise
import me.welrenor.spcharedittool.util.PhotoBitmapUtils
import me.welrenor.spcharedittool.util.Success

class VideoPlayerAdapter(data: MutableList<VideoBean>) :
    BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_video_player, data), LoadMoreModule {

    /**
     * Decoded at most once per adapter, when the first row without a cover is bound, and then
     * shared by every such row.
     */
    private val bitMap by lazy {
        PhotoBitmapUtils.gainBitmap(
            context,
            R.mipmap.video_loading
        )
    }

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        val view = holder.getView<ShapeableImageView>(R.id.siv_img)
        val faceResult = if (item.videoFace.isNotEmpty()) {
            GlideLoadImageUtils.showImage(context, item.videoFace, R.mipmap.default_empty, view)
            Success(Unit)
        } else {
            OtherWise
        }
        // Without a cover image, show the loading placeholder bitmap
        when (faceResult) {
            is Success -> faceResult.data
            else -> view.setImageBitmap(bitMap)
        }
        holder.setText(R.id.tv_title, "期号：${item.period}\n开奖号：${item.code}")
    }

}
