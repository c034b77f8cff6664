/*
 * Updates the banner's position label as the user pages through the dynamic's images; only page
 * selection is handled.
 */
package me.welrenor.spcharedittool.ui

import com.youth.banner.listener.OnPageChangeListener

import me.welrenor.spcharedittool.databinding.HeadDetailDynamicBinding

class DetailDynamicActivityImagePageListener(
    private val binding: HeadDetailDynamicBinding,
    private val activity: DetailDynamicActivity
) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // position is zero-based, so the third of five images shows "3/5"; the total is read from
        // activity.images on every change.
        binding.tvTitleSize.text = "${position + 1}/${activity.images.size}"
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
