/*
 * Centered popup that shows who sent a red envelope and the amount collected, and opens with a
 * scale-and-fade animation from the center. The bean can be set at any time: the setter redraws
 * the views only after onCreate has set isCreate, and onCreate draws whatever bean was stored
 * before. Tapping the details text passes the current bean, which may be null, back through
 * OnBack.
 */
package me.welrenor.spcharedittool.ui.dialog

import android.content.Context
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.bean.ItemRedEnvelopeBean
import me.welrenor.spcharedittool.util.GlideLoadImageUtils
import me.welrenor.spcharedittool.util.OtherWise
import me.welrenor.spcharedittool.util.Success

class RedEnvelopeDialog(context: Context, val onBack: OnBack) : CenterPopupView(context) {
    private val sivUserImg: ShapeableImageView by lazy { findViewById<ShapeableImageView>(R.id.siv_user_img) }
    private val tvSendUserTitle: TextView by lazy { findViewById<TextView>(R.id.tv_send_user_title) }
    private val tvAmount: TextView by lazy { findViewById<TextView>(R.id.tv_amount) }
    private val tvDetails: TextView by lazy { findViewById<TextView>(R.id.tv_details) }
    private var isCreate = false
    var bean: ItemRedEnvelopeBean? = null
        set(value) {
            field = value
            if (isCreate) {
                value?.let {
                    // Passes the sender's head image and a placeholder mipmap to the shared image
                    // loader for the round avatar.
                    GlideLoadImageUtils.showImage(context,
                            value.sendUserHead,
                            R.mipmap.placeholder, sivUserImg)
                    // The title is the sender name with a fixed suffix appended.
                    tvSendUserTitle.text = value.sendUserName + "发出的红包"
                    value.base?.let {
                        // The amount is written only when base is present; otherwise the view
                        // keeps whatever text it already had.
                        tvAmount.text = it.collectAmount.toString()
                    }
                }
                Success(value)
            } else
                OtherWise
        }

    override fun onCreate() {
        super.onCreate()
        isCreate = true
        bean?.let {
            GlideLoadImageUtils.showImage(context,
                    it.sendUserHead,
                    R.mipmap.placeholder, sivUserImg)
            tvSendUserTitle.text = it.sendUserName + "发出的红包"
            it.base?.let {
                tvAmount.text = it.collectAmount.toString()
            }
        }
        tvDetails.setOnClickListener {
            // The bean is read at tap time, so the caller receives the most recently set one.
            onBack.onBack(bean)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_envelope
    }

    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter)
    }

    interface OnBack {
        fun onBack(bean: ItemRedEnvelopeBean?)
    }
}
