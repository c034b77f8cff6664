/*
 * Shows draw results: each row has a header with the site, open time and issue number, and a ball
 * display built from the comma-separated code. The sort field chooses whether the numbers are
 * shown in stored order, ascending or descending. Sorting happens at bind time, so a change to
 * sort shows up only in rows bound after the adapter is refreshed.
 */
package me.welrenor.spcharedittool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.TrendBean
import me.welrenor.spcharedittool.util.TrendListViewUtils

class NewLotteryAdapter(data: MutableList<TrendBean>) :
    BaseQuickAdapter<TrendBean, BaseViewHolder>(
        R.layout.item_new_lottery,
        data
    ), LoadMoreModule {
    /**
     * A value of 0 means no sorting, 1 means ascending, and any other value means descending.
     */
    var sort = 0
    override fun convert(holder: BaseViewHolder, item: TrendBean) {
        var content = item.code
        if (sort != 0) {
            content = sort(content)
        }
        holder.setText(
            R.id.tv_top,
            (if (item.site == 1) "香港" else if (item.site == 2) "澳门" else "") + "六合彩 " + item.openTime + " 第" + item.count + "期"
        )
        TrendListViewUtils.setNewBallContent(context, holder, item.year.toString(), content!!)
    }

    /**
     * Returns the code with every entry except the last one reordered. Spaces are removed, and on
     * any parse failure the input comes back unchanged.
     */
    fun sort(data: String): String {
        // Trailing empty pieces are dropped, so "1,2," splits into two entries, and an empty
        // string yields no entries, which returns the data as it is.
        val split = data.replace(" ", "").split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (split.isNotEmpty()) {
            // the last number keeps its place, only the ones before it are sorted
            val line = split.size - 1
            val result = IntArray(line)
            try {
                for (i in 0..<line) {
                    // Parsing as Int drops leading zeros, so "05" comes back as "5".
                    result[i] = split[i].toInt()
                }
                if (sort == 1) {
                    result.sort()
                } else {
                    result.sortDescending()
                }
                val stringBuffer = StringBuffer()
                for (i in 0..<line) {
                    stringBuffer.append(result[i]).append(",")
                }
                // For example, "12, 3, 45, 7" with sort 1 becomes "3,12,45,7". A single entry
                // gives zero sorted numbers, so only that entry is returned.
                stringBuffer.append(split[split.size - 1])
                return stringBuffer.toString()
            } catch (e: Exception) {
            }
        }
        return data
    }
}
