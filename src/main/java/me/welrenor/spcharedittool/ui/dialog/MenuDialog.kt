/*
 * Attached popup menu whose rows each open a screen and then close the menu; every call to
 * dismiss, whether from a row, the close icon or elsewhere, also notifies the optional listener
 * passed in. The discover and home rows choose their target from the app's CHANNEL key: one exact
 * value opens a dedicated activity, and any other value opens MainActivity2 on the named tab.
 */
package me.welrenor.spcharedittool.ui.dialog

import android.content.Context
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import com.lxj.xpopup.core.AttachPopupView
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.ui.ChatRoomListActivity
import me.welrenor.spcharedittool.ui.DiscoverActivity
import me.welrenor.spcharedittool.ui.MainActivity2
import me.welrenor.spcharedittool.ui.MainActivity3
import me.welrenor.spcharedittool.ui.VideoPlayerListActivity
import me.welrenor.spcharedittool.util.AppUtils

class MenuDialog(context: Context, private val onDismissListener: AutoCompleteTextView.OnDismissListener?) : AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<LinearLayout>(R.id.ll_add_detail).run {
            setOnClickListener {
                // The match is exact, so a missing or different CHANNEL value takes the
                // MainActivity2 branch.
                if (AppUtils.getAppKey(context, "CHANNEL") == "kj491") {
                    DiscoverActivity.launch(context)
                } else {
                    MainActivity2.launchToDiscover(context, "tabbar:discover")
                }
                dismiss()
            }
        }
        findViewById<LinearLayout>(R.id.ll_home).run {
            setOnClickListener {
                if (AppUtils.getAppKey(context, "CHANNEL") == "kj491") {
                    MainActivity3.launch(context)
                } else {
                    MainActivity2.launchToDiscover(context, "tabbar:home")
                }
                dismiss()
            }
        }
        findViewById<LinearLayout>(R.id.ll_live).run {
            setOnClickListener {
                // The site held by SpApplication is converted with toString before it is passed to
                // the video list.
                VideoPlayerListActivity.launch(context, SpApplication.instance.site.toString())
                dismiss()
            }
        }
        findViewById<LinearLayout>(R.id.ll_chat_room).run {
            setOnClickListener {
                ChatRoomListActivity.launch(context)
                dismiss()
            }
        }
        findViewById<ImageView>(R.id.iv_close).run {
            setOnClickListener { dismiss() }
        }
    }

    override fun dismiss() {
        // The listener runs after the base dismiss, and only if one was given.
        super.dismiss()
        onDismissListener?.let {
            onDismissListener.onDismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_menu
    }
}
