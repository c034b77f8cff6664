/*
 * Centered popup that lists the collect details of a red envelope record. The bean may be set
 * before or after the popup is created. If it is set before, the setter only stores it and
 * onCreate fills the list. If it is set after, the setter pushes the new details into the adapter
 * directly. The isCreate flag, set in onCreate, decides which path applies.
 */
package me.welrenor.spcharedittool.ui.dialog

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.adapter.RedDetailsAdapter
import me.welrenor.spcharedittool.bean.ItemRedEnvelopeBean
import me.welrenor.spcharedittool.util.OtherWise
import me.welrenor.spcharedittool.util.Success

class RedDetailsDialog(context: Context) : CenterPopupView(context) {
    private val rvList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val ivClose: ImageView by lazy { findViewById<ImageView>(R.id.iv_close) }
    /**
     * Starts with an empty list, so it can be attached in onCreate even when no bean has been set.
     */
    private val mAdapter: RedDetailsAdapter by lazy { RedDetailsAdapter(ArrayList()) }
    private var isCreate = false
    var bean: ItemRedEnvelopeBean? = null
        set(value) {
            field = value
            if (isCreate) {
                value?.let {
                    // Unlike onCreate, this path sets the list whenever a record exists, without
                    // checking that its details are non-null or non-empty.
                    value.collectRecord?.let {
                        mAdapter.setList(it.collectDetails)
                    }
                }
                Success(value)
            } else
                OtherWise
        }

    override fun onCreate() {
        super.onCreate()
        isCreate = true
        ivClose.setOnClickListener { dismiss() }
        rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter.apply {
                bean?.run {
                    if (collectRecord != null && collectRecord.collectDetails != null &&
                            collectRecord.collectDetails.isNotEmpty()) {
                        setList(collectRecord.collectDetails)
                        Success(Unit)
                    } else
                        OtherWise
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_details
    }
}
