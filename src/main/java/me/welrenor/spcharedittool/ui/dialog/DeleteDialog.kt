/*
 * Bottom sheet that confirms a delete: the delete button closes the sheet and then hands the
 * tapped view to onBack, while cancel only closes it.
 */
package me.welrenor.spcharedittool.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import me.welrenor.spcharedittool.R

class DeleteDialog(context: Context, val onBack: (View) -> Unit) : BottomPopupView(context) {
    /**
     * Lazy, so the lookup runs at first use in onCreate rather than in the constructor.
     */
    private val deleteBtn by lazy { findViewById<TextView>(R.id.tv_delete) }
    private val cancelBtn by lazy { findViewById<TextView>(R.id.tv_cancel) }

    override fun onCreate() {
        super.onCreate()
        deleteBtn.setOnClickListener {
            dismiss()
            onBack(it)
        }
        cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete
    }
}
