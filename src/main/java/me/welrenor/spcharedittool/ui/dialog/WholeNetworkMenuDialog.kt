/*
 * Shows a popup anchored to a view that lists menu entries; tapping one closes the popup, then
 * passes the entry and its position to the optional callback. onCreate loads the constructor's
 * list into the adapter, and setList can replace the rows later.
 */
package me.welrenor.spcharedittool.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.adapter.WholeNetworkMenuTabAdapter
import me.welrenor.spcharedittool.bean.event.WholeNetworkMenuBean

@SuppressLint("ViewConstructor")
class WholeNetworkMenuDialog(
    context: Context,
    val list: List<WholeNetworkMenuBean>,
    private val onClickItemBack: OnClickItemBack?
) : AttachPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        findViewById<RecyclerView>(R.id.rv_menus).apply {
            layoutManager = LinearLayoutManager(context)
            // Runs at creation, so any list given to setList before the popup is first built is
            // replaced by the constructor's list.
            adapter = mAdapter.apply { setList(list) }
        }
    }

    fun setList(newList: List<WholeNetworkMenuBean>) {
        mAdapter.setList(newList)
    }

    private val mAdapter: WholeNetworkMenuTabAdapter by lazy {
        WholeNetworkMenuTabAdapter(mutableListOf()).apply {
            setOnItemClickListener { _, _, position ->
                dismiss()
                // Dismissing comes first; with a null callback the tap only closes the popup.
                onClickItemBack?.onClickItemBack(getItem(position), position)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_whole_network_menu

    interface OnClickItemBack {
        fun onClickItemBack(data: WholeNetworkMenuBean?, position: Int)
    }
}
