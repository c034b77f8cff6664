/*
 * Shows a bottom sheet with a title, a close button and a grid of the given strings, all built
 * once in onCreate; when the list is empty, no layout manager or adapter is set on the grid.
 */
package me.welrenor.spcharedittool.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.adapter.CalculatorDialogTitleAdapter
import me.welrenor.spcharedittool.util.OtherWise
import me.welrenor.spcharedittool.util.Success

class CalculatorDialog(context: Context, val title: String, val data: List<String>) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_calculator
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<RecyclerView>(R.id.rv_list).run {
            if (data.isNotEmpty()) {
                // the more "-" separated parts the first entry has, the fewer columns the grid gets
                layoutManager = GridLayoutManager(context, (8 - data[0].split("-").size))
                adapter = CalculatorDialogTitleAdapter(data)
                Success(Unit)
            } else
                OtherWise
        }
    }
}
