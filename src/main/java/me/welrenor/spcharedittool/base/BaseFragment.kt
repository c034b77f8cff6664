/*
 * Gives fragments the same debounce and reference-counted loading dialog as the activity base.
 * onCreate stores the host activity in mContext, and onDestroy unsubscribes the presenter from
 * getPresenter, if any, then clears mContext. The dialog is built lazily from requireContext(),
 * and show and hide run through requireActivity().runOnUiThread, so they need the fragment to be
 * attached.
 */
package me.welrenor.spcharedittool.base

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import me.welrenor.spcharedittool.util.ToastUtils
import me.welrenor.spcharedittool.view.ProgressDialogBar

abstract class BaseFragment : Fragment(), ICommonView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext is non-null only between onCreate and onDestroy.
        mContext = requireActivity() as Activity
    }

    override fun showToastMsg(msg: String) {
        // An empty message shows no toast.
        if (msg.isNotEmpty()) {
            ToastUtils.showToast(mContext, msg)
        }
    }


    abstract fun getPresenter(): BasePresenter?

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        lastClickTime = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // getPresenter is called again for the unSubscribe call, so it should return the same
        // instance each time.
        if (getPresenter() != null) {
            getPresenter()!!.unSubscribe()
        }
        mContext = null
    }

    // 上次点击的时间
    private var lastClickTime: Long = 0


    /**
     * @param time 设置具体等待的时间
     * @return true:是重复点击
     */
    fun isFastClick(time: Long): Boolean {
        var flag = true
        val currentClickTime = System.currentTimeMillis()
        // Only a gap strictly greater than time is accepted: with time 500 and last 1000, a click
        // at 1500 still returns true.
        if (currentClickTime - lastClickTime > time) {
            flag = false
            lastClickTime = currentClickTime
        }
        return flag
    }


    var mContext: Activity? = null

    private val mProgressDialogBar by lazy {
        ProgressDialogBar.createDialog(requireContext())
    }

    private var showloadingcount = 0

    override fun showLoadingDialog() {
        showLoadingDialog(null, false, true)
    }

    fun showLoadingDialog(tip: String) {

    }

    fun showLoadingDialog(
        isCanceledOnTouchOutside: Boolean,
        isCancelable: Boolean
    ) {
    }

    open fun showLoadingDialog(
        tip: String?,
        isCanceledOnTouchOutside: Boolean,
        isCancelable: Boolean
    ) {
        // requireActivity throws IllegalStateException if the fragment isn't attached.
        requireActivity().runOnUiThread {
            showloadingcount++
            mProgressDialogBar.setProgressMsg(tip ?: "加载中")
            mProgressDialogBar.apply {
                setCanceledOnTouchOutside(isCanceledOnTouchOutside) //点击外部是否可以关闭弹框
                setCancelable(isCancelable)//能够关闭弹框
            }.show()
        }
    }

    override fun showNoNetworkLayout(msg: String) {
    }

    override fun hideLoadingDialog() {
        requireActivity().runOnUiThread {
            // One show followed by one hide drops the count to 0 and dismisses the dialog; a
            // nested show keeps it open until the matching hide.
            showloadingcount--
            if (mProgressDialogBar?.isShowing == true && showloadingcount < 1) {
                mProgressDialogBar.dismiss()
                showloadingcount = 0
            }
        }
    }

}
