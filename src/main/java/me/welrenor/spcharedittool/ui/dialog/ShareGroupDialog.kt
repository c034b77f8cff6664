/*
 * Shows a bottom popup listing chat rooms, lets the user mark one row, and hands that row to
 * OnBack when the share button is tapped. The adapter's item-click handler and the share button
 * share oldIndex. Row clicks move the isSelect flag between rows and record the position. The
 * button reads that position, or shows a toast if nothing is picked. setDateList swaps in new rows
 * and clears the recorded position.
 */
package me.welrenor.spcharedittool.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.adapter.ShareRoomAdapter
import me.welrenor.spcharedittool.bean.ChatRoomListBean
import me.welrenor.spcharedittool.util.ToastUtils

class ShareGroupDialog(
    context: Context,
    private val onBack: OnBack
) : BottomPopupView(context) {
    private val rvList: RecyclerView by lazy { findViewById(R.id.rv_list) }
    private val tvShare: TextView by lazy { findViewById(R.id.tv_share) }

    /**
     * -1 means no row is picked; any other value is the adapter position of the last clicked row.
     */
    private var oldIndex = -1

    override fun onCreate() {
        super.onCreate()
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = mAdapter

        tvShare.setOnClickListener {
            // The popup is dismissed before OnBack runs; with oldIndex still -1 only the toast
            // appears and the popup stays open.
            oldIndex.takeIf { it != -1 }?.let {
                dismiss()
                onBack.onBack(mAdapter.getItem(it), it)
            } ?: ToastUtils.showLongToast(context, "请选择组群")
        }
    }

    fun setDateList(list: List<ChatRoomListBean>): ShareGroupDialog {
        mAdapter.setList(list)
        oldIndex = -1
        return this
    }

    /**
     * Lazy, so setDateList may be called before the popup is shown; the first use creates the
     * adapter and onCreate attaches the same instance.
     */
    private val mAdapter: ShareRoomAdapter by lazy {
        ShareRoomAdapter(mutableListOf(), false).apply {
            setOnItemClickListener { _, _, position ->
                if (oldIndex != position && oldIndex != -1) {
                    getItem(oldIndex).apply { isSelect = false }
                    notifyItemChanged(oldIndex)
                }

                getItem(position).apply { isSelect = true }
                notifyItemChanged(position)

                oldIndex = position
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_group
    }

    interface OnBack {
        fun onBack(bean: ChatRoomListBean?, position: Int)
    }
}
