/*
 * When the red envelope dialog returns an opened envelope, shows its details in redDetailsDialog
 * and then dismisses redPopup; a null bean changes nothing.
 */
package me.welrenor.spcharedittool.ui

import me.welrenor.spcharedittool.bean.ItemRedEnvelopeBean
import me.welrenor.spcharedittool.ui.dialog.RedEnvelopeDialog

class ChatRoomActivityRedEnvelopeOpened(
    private val activity: ChatRoomActivity
) : RedEnvelopeDialog.OnBack {
    override fun onBack(bean: ItemRedEnvelopeBean?) {
        bean?.let {
            activity.redDetailsPopup.bean = it
            activity.redDetailsDialog?.show()
            activity.redPopup.dismiss()
        }
    }
}
