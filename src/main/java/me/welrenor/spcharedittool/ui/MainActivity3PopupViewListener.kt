/*
 * Routes taps on WholeNetworkMenuDialog items to a matching screen or external link, using the
 * hosting MainActivity3 for its context and its mWholeNetworkBean. A tap acts only when the item
 * data and the context are both non-null, and the item's type then picks one branch. Live, Im and
 * Img open in-app activities, while KeFU and DownLoadApp hand an http-prefixed URL to a viewing
 * app.
 */
package me.welrenor.spcharedittool.ui

import android.content.Intent
import android.net.Uri

import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.bean.event.WholeNetworkMenuBean
import me.welrenor.spcharedittool.bean.event.WholeNetworkMenuEnum
import me.welrenor.spcharedittool.ui.dialog.WholeNetworkMenuDialog
import me.welrenor.spcharedittool.util.OtherWise
import me.welrenor.spcharedittool.util.Success

class MainActivity3PopupViewListener(private val activity: MainActivity3) :
    WholeNetworkMenuDialog.OnClickItemBack {
    /**
     * The position argument is ignored, and only the item's type decides the action.
     */
    override fun onClickItemBack(data: WholeNetworkMenuBean?, position: Int) {
        data?.also {
            // Reading mContext with !! inside runCatching turns a null context into a silent no-op
            // instead of a crash.
            kotlin.runCatching {
                activity.mContext!!
            }.getOrNull()?.also { context ->
                when (data.type) {
                    // The string template turns the site from SpApplication into text before it is
                    // passed on.
                    WholeNetworkMenuEnum.Live -> {
                        VideoPlayerListActivity.launch(
                            activity.mContext!!,
                            "${SpApplication.getInstance().site}"
                        )
                    }
                    WholeNetworkMenuEnum.Im -> {
                        ChatRoomListActivity.launch(activity.mContext!!)
                    }
                    WholeNetworkMenuEnum.Img -> {
                        DiscoverActivity.launch(activity.mContext!!)
                    }
                    WholeNetworkMenuEnum.KeFU -> {
                        // Only open links that look like web addresses
                        if (SpApplication.getInstance().customerServiceLink.length > 0
                            && SpApplication.getInstance().customerServiceLink.startsWith("http")
                        ) {
                            // The customer service link is read again from SpApplication on every
                            // tap, so its current value is the one opened.
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(SpApplication.getInstance().customerServiceLink)
                                )
                            )
                            Success(Unit)
                        } else {
                            OtherWise
                        }
                    }
                    WholeNetworkMenuEnum.DownLoadApp -> {
                        // Nothing happens while MainActivity3 has no mWholeNetworkBean, and an
                        // empty URL or one not starting with http is skipped.
                        activity.mWholeNetworkBean?.also { bean ->
                            if (bean.downloadUrl.length > 0 && bean.downloadUrl.startsWith("http")) {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(bean.downloadUrl)
                                    )
                                )
                                Success(Unit)
                            } else {
                                OtherWise
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
