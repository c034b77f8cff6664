/*
 * Handles the room picked in ShareGroupDialog by sharing the current dynamic to that room.
 */
package me.welrenor.spcharedittool.ui

import com.alibaba.fastjson.JSONObject

import me.welrenor.spcharedittool.bean.ChatRoomListBean
import me.welrenor.spcharedittool.ui.dialog.ShareGroupDialog
import me.welrenor.spcharedittool.util.UsersCache

class DetailDynamicActivityRoomPicked(private val activity: DetailDynamicActivity) : ShareGroupDialog.OnBack {
    override fun onBack(result: ChatRoomListBean?, position: Int) {
        result?.let {
            // The JSON pairs the cached user's chatId with the picked room id and the activity's
            // discoverId, and it goes to the presenter as a string. A null room sends nothing.
            val json = JSONObject()
            json["chatId"] = UsersCache.getInstance().getUserInfoBean().chatId
            json["chatRoomId"] = it.id
            json["discoverId"] = activity.discoverId
            activity.mPresenter.share(json.toString())
        }
    }
}
