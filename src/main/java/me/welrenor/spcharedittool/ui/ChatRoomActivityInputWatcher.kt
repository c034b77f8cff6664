/*
 * Keeps the chat input's action area in step with its text: after each edit it switches which of
 * ivMenu and tvSend is visible, and it ignores the before and during callbacks.
 */
package me.welrenor.spcharedittool.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import me.welrenor.spcharedittool.databinding.ActivityChatRoomBinding

class ChatRoomActivityInputWatcher(
    private val binding: ActivityChatRoomBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Show the menu button for empty input, the send button otherwise
        if (s.isNullOrEmpty()) {
            // Visibility is only written when it differs, and only GONE and VISIBLE are checked,
            // so a view that is INVISIBLE is left as it is.
            if (binding.ivMenu.visibility == View.GONE) binding.ivMenu.visibility = View.VISIBLE
            if (binding.tvSend.visibility == View.VISIBLE) binding.tvSend.visibility = View.GONE
        } else {
            if (binding.ivMenu.visibility == View.VISIBLE) binding.ivMenu.visibility = View.GONE
            if (binding.tvSend.visibility == View.GONE) binding.tvSend.visibility = View.VISIBLE
        }
    }

}
