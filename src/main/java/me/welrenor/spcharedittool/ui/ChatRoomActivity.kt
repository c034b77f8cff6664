/*
 * Runs a chat-room screen. It checks the user's room permission, asks for a password when needed
 * and sends a join request over the IM socket. Once the server echoes the join, it loads history
 * pages from the presenter into ChatAdapter. Incoming IM events arrive in onCEvent, become
 * ImChatRoomBean rows through createBean, and are posted to WeakReferenceHandler, which applies
 * them on the main looper. A one-second tick in that handler reschedules itself, counts down the
 * join timeout, ages unacknowledged sends in sendMegMap until they fail, and starts the next
 * queued image upload from upImageList. Rows added locally by addItem are keyed by their send
 * time, and an ack carrying the same time marks them sent.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.adapter.ChatAdapter
import me.welrenor.spcharedittool.adapter.ImIconMenuAdapter
import me.welrenor.spcharedittool.base.BaseViewBindingActivity
import me.welrenor.spcharedittool.bean.ChatDataListBean
import me.welrenor.spcharedittool.bean.ChatEntityBean.ChatEntity
import me.welrenor.spcharedittool.bean.ImChatRoomBean
import me.welrenor.spcharedittool.bean.ImChatRoomBean.SendState
import me.welrenor.spcharedittool.bean.ImIconBean
import me.welrenor.spcharedittool.bean.ItemRedEnvelopeBean
import me.welrenor.spcharedittool.bean.MentionBean
import me.welrenor.spcharedittool.bean.RedEnvelopeBean
import me.welrenor.spcharedittool.bean.ShareArticleBean
import me.welrenor.spcharedittool.bean.ShareDiscoverBean
import me.welrenor.spcharedittool.bean.User
import me.welrenor.spcharedittool.contract.ChatRoomContract
import me.welrenor.spcharedittool.databinding.ActivityChatRoomBinding
import me.welrenor.spcharedittool.im.IMSClientBootstrap
import me.welrenor.spcharedittool.im.MessageBuilder
import me.welrenor.spcharedittool.im.bean.AppMessage
import me.welrenor.spcharedittool.im.event.CEventCenter
import me.welrenor.spcharedittool.im.event.I_CEventListener
import me.welrenor.spcharedittool.presenter.ChatRoomPresenter
import me.welrenor.spcharedittool.protoBean.EnumAuth
import me.welrenor.spcharedittool.protoBean.EnumAuthAction
import me.welrenor.spcharedittool.protoBean.EnumChatRoom
import me.welrenor.spcharedittool.protoBean.EnumChatRoomAction
import me.welrenor.spcharedittool.protoBean.EnumChatRoomMessage
import me.welrenor.spcharedittool.protoBean.EnumMessage
import me.welrenor.spcharedittool.protoBean.EnumMessageContent
import me.welrenor.spcharedittool.protoBean.EnumReceiver
import me.welrenor.spcharedittool.protoBean.IMAuthAction
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg
import me.welrenor.spcharedittool.protoBean.IMChatRoom
import me.welrenor.spcharedittool.protoBean.IMChatRoomAction
import me.welrenor.spcharedittool.protoBean.IMChatRoomActionJoin
import me.welrenor.spcharedittool.protoBean.IMChatRoomActionLeave
import me.welrenor.spcharedittool.protoBean.IMChatRoomMessage
import me.welrenor.spcharedittool.protoBean.IMChatRoomMessageAck
import me.welrenor.spcharedittool.protoBean.IMChatRoomMessageMention
import me.welrenor.spcharedittool.protoBean.IMChatRoomMessageNormal
import me.welrenor.spcharedittool.protoBean.IMChatRoomMessageSystem
import me.welrenor.spcharedittool.protoBean.IMReceiver
import me.welrenor.spcharedittool.protoBean.IMSender
import me.welrenor.spcharedittool.protoBean.IMUser
import me.welrenor.spcharedittool.provider.im.ImDefaultProvider
import me.welrenor.spcharedittool.provider.im.ImImageProvider
import me.welrenor.spcharedittool.provider.im.ImInformProvider
import me.welrenor.spcharedittool.provider.im.ImRedEnvelopeProvider
import me.welrenor.spcharedittool.provider.im.ImShareProvider
import me.welrenor.spcharedittool.provider.im.ImTextProvider
import me.welrenor.spcharedittool.ui.dialog.RedDetailsDialog
import me.welrenor.spcharedittool.ui.dialog.RedEnvelopeDialog
import me.welrenor.spcharedittool.util.AndroidQFileUtils
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.CompressUtils
import me.welrenor.spcharedittool.util.JsonUtils
import me.welrenor.spcharedittool.util.KeyboardUtils
import me.welrenor.spcharedittool.util.TimeUtils
import me.welrenor.spcharedittool.util.ToastUtils
import me.welrenor.spcharedittool.util.UsersCache
import me.welrenor.spcharedittool.util.isLogin
import me.welrenor.spcharedittool.util.isNull
import me.welrenor.spcharedittool.util.method.Weibo

/**
 * Receives IM events as an I_CEventListener and presenter results (historiesResult, collectResult,
 * showToastMsg) as a ChatRoomContract.View. Several members are internal or public, and the helper
 * objects built with this activity use them: the adapter, launcher, upload queue and send methods.
 */
class ChatRoomActivity : BaseViewBindingActivity<ActivityChatRoomBinding>(), I_CEventListener, ChatRoomContract.View {
    private val tag = "ChatRoomActivity"

    /**
     * Rows are drawn by the registered providers. Taps on the image, share card, red envelope and
     * send-status icon are handled in the child click listener. A long press on the left avatar
     * adds a mention.
     */
    internal val mAdapter: ChatAdapter by lazy {
        ChatAdapter().apply {
            addItemProvider(ImImageProvider())
            addItemProvider(ImTextProvider())
            addItemProvider(ImInformProvider())
            addItemProvider(ImShareProvider())
            addItemProvider(ImDefaultProvider())
            addItemProvider(ImRedEnvelopeProvider())
            addChildLongClickViewIds(R.id.siv_left_user_img)
            addChildClickViewIds(
                R.id.siv_red_img,
                R.id.cl_share_layout,
                R.id.siv_img,
                R.id.iv_send_status
            )
            // Dispatches on the id of the tapped child view; item is the row at that adapter
            // position.
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.siv_img -> {
                        XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asImageViewer(
                                null,
                                convertUrl(item.imageUrl),
                                SmartGlideImageLoader()
                            ).show()
                    }
                    R.id.cl_share_layout -> {
                        if (item.type == ChatEntity.SHARE) {
                            // On share rows, item.id holds the shared object's id, not the message
                            // id. An empty imageUrl opens the article detail route. That covers
                            // ShareArticle rows, which the converters never give an image, and
                            // ShareDiscover rows without resources. A row with an image opens the
                            // dynamic detail screen.
                            if (TextUtils.isEmpty(item.imageUrl)) {
                                ConventionActivity.launch(
                                    this@ChatRoomActivity,
                                    item.id,
                                    "host-url://article/detail/"
                                )
                            } else {
                                DetailDynamicActivity.launch(this@ChatRoomActivity, item.id)
                            }
                        }
                    }
                    R.id.iv_send_status -> {
                        // Resending is gated behind isLogin. The helper receives the adapter, the
                        // position and the row to resend.
                        isLogin(
                            ChatRoomActivityResendClick(
                                this@ChatRoomActivity,
                                this,
                                position,
                                item
                            )
                        )
                    }
                    R.id.siv_red_img -> {
                        if (item.type == ChatEntity.RED_ENVELOPE) {
                            // redEnvelopId is narrowed to Int for the presenter. The claim result
                            // comes back through collectResult, which opens the envelope dialog.
                            mPresenter.collect(item.redEnvelopId.toInt(), item)
                        }
                    }
                }
            }
            // Appends a mention span for the row's user, plus a trailing space, to the input and
            // keeps any text already typed.
            setOnItemChildLongClickListener { _, _, position ->
                val item = getItem(position)
                binding.etInput.setText(
                    (
                        if (binding.etInput.text.isNullOrEmpty()) {
                            SpannableStringBuilder("")
                        } else {
                            // An existing text is extended in place. The cast depends on the
                            // EditText's Editable being a SpannableStringBuilder, which is the
                            // type its default Editable factory creates.
                            binding.etInput.text as SpannableStringBuilder
                        }
                        ).append(
                        methodContext.newSpannable(
                            User(
                                item.userId.toLong(),
                                item.userName
                            )
                        )
                    ).append(" ")
                )
                // Returning true consumes the long press, so no click is delivered afterwards.
                true
            }
        }
    }

    private val mPresenter: ChatRoomPresenter by lazy { ChatRoomPresenter(this) }
    /**
     * True while the last row is fully visible. move() only auto-scrolls new rows into view when
     * this is set, and it also decides whether the jump-to-bottom button shows.
     */
    private var isMoveDownAutomatically = true

    //密码弹窗
    private var pwd = ""
    /**
     * autoDismiss(false) keeps the dialog on screen after confirm while the join request is
     * pending. The histories branch dismisses it once the server reports the join; cancelling
     * dismisses it and finishes the screen. A null input is ignored.
     */
    private val pwdDialog: BasePopupView by lazy {
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoDismiss(false)
            .asInputConfirm("请输入密码", "", "", "请输入房间密码",
                { text ->
                    if (text != null) {
                        pwd = text
                        enterChatRoom()
                    }
                }, { pwdDialog.dismiss(); finish() }, 0)
    }

    /**
     * Shown by the tick when the join countdown reaches zero without a join. Confirming closes the
     * screen so the room can be entered again from the previous page.
     */
    private val joinOutDialog: BasePopupView by lazy {
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoDismiss(false)
            .asConfirm("加入房间超时！", "加入超时，是否重新返回上级，重新进入？",
                { pwdDialog.dismiss(); finish() })
    }

    //加入聊天室超时，用于显示提示框
    private var joinSuccessTime = 15
    /**
     * Set only when the server echoes a join action. It stops the timeout dialog, and join()
     * checks it so that later calls do not start another tick or loading dialog.
     */
    private var isJoinSuccess = false
    /**
     * Guards the one-time scroll to the newest row after the first history page arrives.
     */
    private var isReenter = false
    /**
     * List height from the previous scroll callback. A change in height, such as a keyboard
     * resizing the list, triggers move().
     */
    private var rvMsgHeight = 0
    private var rvHeight = 0
    /**
     * Marks a pending request for an older page, so historiesResult prepends that page instead of
     * merging and jumping to the bottom.
     */
    private var isMoveTop = false
    /**
     * Output URI of the camera capture; the launcher reads the photo from it when the result
     * returns.
     */
    internal var openCameraUrl: Uri? = null
    /**
     * Set by the handler when it takes an image from the queue. While it is true, no further
     * queued image is started.
     */
    var isUpImage = false

    /**
     * Handles the camera result; cancelled results are ignored. On RESULT_OK the photo is read
     * with its rotation corrected and shown at once as a sending IMAGE row. It is also queued for
     * upload under the same key. The key is the current time in seconds, for example 1234567 ms
     * gives 1234. That value becomes the row's creationTime, the upImageList key "1234" and later
     * the message send time, so the server ack can find the row.
     */
    internal val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        result?.apply {
            if (result.resultCode == RESULT_OK) {
                val photoString =
                    AndroidQFileUtils.getAmendRotatePhotoString(mContext, openCameraUrl)
                val time = TimeUtils.getCurTimeMills() / 1000
                addItem(time, "", photoString, ChatEntity.IMAGE)
                upImageList[time.toString()] = photoString
            }
        }
    }

    private fun convertUrl(
        imageUrl: String
    ): String {
        var url = imageUrl
        if (!TextUtils.isEmpty(url) && url.startsWith("domain://") && !TextUtils.isEmpty(
                SpApplication.instance.baseDomain
            )
        ) {
            val instance = SpApplication.instance
            val basicDomainPic =
                if (isNull(instance.baseDomain)) "" else instance.baseDomain.toString()
            url = if (url.startsWith("domain:///")) {
                url.replace("domain:///", basicDomainPic)
            } else {
                url.replace("domain://", basicDomainPic)
            }
        }
        return url
    }

    // 是否公开
    private val isPublic: Boolean by lazy {
        // A missing intent or extra counts as not public, which sends non-admin users through the
        // password dialog.
        intent?.getBooleanExtra(
            IsPublic, false
        ) ?: false
    }

    //红包详情
    val redPopup: RedEnvelopeDialog by lazy {
        // Content of the claim dialog. collectResult sets its bean before showing the wrapping
        // popup, and ChatRoomActivityRedEnvelopeOpened is handed this activity.
        RedEnvelopeDialog(this, ChatRoomActivityRedEnvelopeOpened(this))
    }

    //红包详情弹窗
    private val redEnvelopeDialog: BasePopupView? by lazy {
        // Null when mContext is null, in which case collectResult shows nothing.
        mContext?.let {
            XPopup.Builder(it).asCustom(redPopup)
        }
    }
    //红包数据弹窗
    val redDetailsDialog: BasePopupView? by lazy {
        // Popup wrapper around redDetailsPopup; null when there is no context.
        mContext?.let {
            XPopup.Builder(it).asCustom(redDetailsPopup)
        }
    }

    //红包数据弹窗
    val redDetailsPopup: RedDetailsDialog by lazy {
        RedDetailsDialog(this)
    }

    /**
     * Entries of the menu grid, built by ChatRoomActivityTitleListInitializer on first use.
     */
    private val titleList: ArrayList<ImIconBean> by lazy(ChatRoomActivityTitleListInitializer)

    private val menuAdapter: ImIconMenuAdapter by lazy {
        ImIconMenuAdapter(titleList)
    }

    // 发送用户信息
    private var sendUser: IMSender = MessageBuilder.getIMSender()

    //聊天室id
    private val chatRoomId: Long by lazy {
        // Room id from the launch intent, or 0 if absent. Incoming room messages and mention
        // actions are compared against it, and every outgoing room message carries it.
        intent.getLongExtra(ID, 0)
    }

    //房间名称
    private val chatRoomName: String by lazy {
        // A missing room name extra yields an empty title.
        intent.getStringExtra(RoomName)?.let {
            if (it.isNotEmpty()) it else ""
        } ?: ""
    }

    //发送中的消息：发送时间 -> 等待计数
    val sendMegMap: LinkedHashMap<Long, Int> by lazy(ChatRoomActivitySendMegMapInitializer)

    //@自己的消息id
    private var mentionChatId = ""

    private val vibrator: Vibrator by lazy {
        getSystemService(VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Weibo is bound to etInput on first access. Its newSpannable builds the mention spans
     * inserted on an avatar long press.
     */
    private val methodContext: Weibo by lazy {
        Weibo.apply { init(binding.etInput) }
    }

    /**
     * Runs on the main looper and holds the activity only weakly, so delayed tick messages do not
     * keep a finished screen alive.
     */
    private val mHandler: WeakReferenceHandler by lazy { WeakReferenceHandler(this) }

    val upImageList: LinkedHashMap<String, String> = linkedMapOf()

    //消息过期时间
    private var sendOutTime = 20

    //超时未确认的消息标记为发送失败
    private fun sendStateChange() {
        // Called once per tick. sendMegMap maps each pending send time to the number of ticks
        // waited; addItem starts it at 0. The counter is checked before it is incremented. With
        // sendOutTime 20, a message added just before a tick is seen as 0, 1, … 20 and is marked
        // failed on the 21st tick, about 21 seconds later. Timed-out keys are removed after the
        // loop, because removing during iteration would break the iterator. Rewriting an existing
        // key's value inside the loop is not a structural change.
        val sendOutList = ArrayList<Long>()
        if (sendMegMap.isNotEmpty()) {
            for (map in sendMegMap) {
                var time = map.value
                // Failure is applied only while rows exist. A timed-out entry whose time matches
                // no row is not collected and keeps counting.
                if (time >= sendOutTime && mAdapter.data.isNotEmpty()) {
                    for (position in mAdapter.data.indices) {
                        val data = mAdapter.data[position]
                        // Rows are matched by creationTime, so every row sharing that send time is
                        // marked failed.
                        if (data.creationTime == map.key) {
                            mAdapter.data[position].sendState = SendState.fail
                            mAdapter.notifyItemChanged(position)
                            sendOutList.add(map.key)
                        }
                    }
                }
                time++
                sendMegMap[map.key] = time
            }
            if (sendOutList.isNotEmpty()) {
                for (outTime in sendOutList) {
                    sendMegMap.remove(outTime)
                }
            }
        }
    }

    /**
     * Path or URL of the upload in progress, taken from upImageList by the handler.
     */
    @Volatile
    private var upImagePath = ""
    /**
     * Keys and branch names for handler messages. msgDataCode selects the branch (refresh, add,
     * mention or histories). refreshData carries the ack time or the mention JSON, messageIdData
     * carries the acked id, and addData carries a serialized ImChatRoomBean.
     */
    private val msgDataCode = "MsgDataCode"
    private val refreshData = "refreshData"
    private val messageIdData = "messageId"
    private val addData = "addData"
    private val refresh = "refresh"
    private val mention = "mention"
    private val histories = "histories"
    /**
     * The what value of the one-second tick. Tick messages carry no msgDataCode, so after the tick
     * work they also reach the upload step of handleMessage.
     */
    private val regularRefresh = 100001
    private val add = "add"

    /**
     * While true, the handler starts no uploads.
     */
    @Volatile
    private var isStop = false
    /**
     * Compared with the first fully visible position; when they are equal, an older history page
     * is loaded.
     */
    private var upModuleSize = 0

    companion object {
        private const val ID = "id"
        private const val RoomName = "RoomName"
        private const val IsPublic = "IsPublic"
        private const val Paw = "Paw"

        /**
         * Starts the screen with the room id, name, public flag and password extra. The id, name
         * and flag are read back lazily by the properties above.
         */
        @JvmStatic
        fun launch(context: Context, roomId: Long, roomName: String, isPublic: Boolean, paw: String?) {
            val intent = Intent(context, ChatRoomActivity::class.java)
            intent.putExtra(ID, roomId)
            intent.putExtra(RoomName, roomName)
            intent.putExtra(IsPublic, isPublic)
            intent.putExtra(Paw, paw)
            context.startActivity(intent)
        }
    }

    //主线程处理定时任务、图片上传及消息刷新
    class WeakReferenceHandler(obj: ChatRoomActivity) : Handler(Looper.getMainLooper()) {
        /**
         * Applies messages on the main looper. If the activity has been garbage-collected, the
         * message is dropped, and the tick chain ends because no new tick is posted.
         */
        private val mRef: WeakReference<ChatRoomActivity> = WeakReference(obj)
        override fun handleMessage(msg: Message) {
            val activity = mRef.get()
            activity?.apply {
                // The tick reschedules itself one second ahead before doing anything else, so the
                // chain runs until onDestroy removes all callbacks.
                if (msg.what == regularRefresh) {
                    val message = Message()
                    message.what = regularRefresh
                    mHandler.sendMessageDelayed(message, 1000)
                    // Join timeout. join() posts the first tick immediately with joinSuccessTime
                    // at 15, so the check sees 15, 14, … 0 and fires on the sixteenth tick, about
                    // 15 seconds later. The counter keeps going below zero, so the dialog is
                    // offered only once.
                    if (!isJoinSuccess && joinSuccessTime == 0) {
                        hideLoadingDialog()
                        if (joinOutDialog.isDismiss) {
                            joinOutDialog.show()
                        }
                    }
                    joinSuccessTime--
                    sendStateChange()
                }
                // Checked after the tick, so a destroyed activity neither starts uploads nor
                // touches the list.
                if (activity.isDestroyed) return
                // A message without msgDataCode, a tick included, tries to start one upload from
                // the queue.
                if (TextUtils.isEmpty(msg.data.getString(msgDataCode))) {
                    if (isStop) return
                    if (isUpImage) return
                    if (upImageList.size == 0) return
                    // Set before the work starts. The next queued image waits until isUpImage is
                    // false again.
                    isUpImage = true
                    // Takes and removes the oldest entry. Its key is the send time in seconds that
                    // the local IMAGE row was created with.
                    val next = upImageList.entries.iterator().next()
                    upImagePath = next.value
                    val key = next.key
                    upImageList.remove(key)
                    if (upImagePath.startsWith("domain://")) {
                        sendImageMessage(key.toLong(), upImagePath)
                    } else {
                        CompressUtils.compress(
                            mContext,
                            upImagePath,
                            "chatroom:${chatRoomId}",
                            ChatRoomActivityImageUploaded(activity, key)
                        )
                    }
                } else {
                    when (msg.data.getString(msgDataCode)) {
                        // Server ack. It drops the send from the timeout map and marks rows whose
                        // creationTime equals the acked send time as success. Those rows also
                        // receive the server message id, which mention lookups and history
                        // de-duplication compare.
                        refresh -> {
                            val refreshTime = msg.data.getLong(refreshData)
                            val messageId = msg.data.getString(messageIdData)
                            if (sendMegMap.containsKey(refreshTime)) {
                                sendMegMap.remove(refreshTime)
                            }
                            for (index in activity.mAdapter.data.indices) {
                                if (activity.mAdapter.data[index].creationTime == refreshTime) {
                                    mAdapter.data[index].sendState = SendState.success
                                    mAdapter.data[index].msgId = messageId
                                    mAdapter.notifyItemChanged(index)
                                    activity.move()
                                }
                            }
                        }
                        // Appends an incoming row. A row whose text starts with the logged-in
                        // username is skipped; rows without text, such as live image rows, are
                        // always appended.
                        activity.add -> {
                            val bean = msg.data.getSerializable(addData) as ImChatRoomBean
                            if (bean.textContent != null) {
                                if (!bean.textContent!!.startsWith(UsersCache.getInstance().userInfoBean.username)) {
                                    mAdapter.addData(bean)
                                }
                            } else {
                                mAdapter.addData(bean)
                            }
                            activity.move()
                        }
                        // Decodes the mention JSON built in onCEvent. If the current sender is
                        // among the receivers, the message id is remembered and the banner shown.
                        // The scroll listener clears it once that row comes into view.
                        activity.mention -> {
                            val bean = JsonUtils.fromJson(
                                msg.data.getString(refreshData), MentionBean::class.java
                            )
                            bean.receiverIdsList.forEach {
                                if (sendUser.userId == it) {
                                    mentionChatId = bean.msgId
                                    if (binding.tvMentionItem.visibility == View.INVISIBLE) {
                                        binding.tvMentionItem.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                        // The server confirmed the join. This stops the timeout, closes the
                        // password dialog and requests the newest 50 messages up to the current
                        // time.
                        activity.histories -> {
                            isJoinSuccess = true
                            pwdDialog.dismiss()
                            mPresenter.histories(
                                50,
                                chatRoomId,
                                TimeUtils.getTime(TimeUtils.getCurTimeMills()),
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Registered here with the same topics that onDestroy unregisters.
        CEventCenter.registerEventListener(
            this,
            arrayOf("chat_single_message", "chat_system_message")
        )
        onClick()
        binding.apply {
            CommonUtils.fullScreen(this@ChatRoomActivity, true, false, 0, binding.llLayout)
            (rvMessage.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Removing the animator means notifyItemChanged from send-state updates redraws rows
            // without animation.
            rvMessage.itemAnimator = null
            rvMessage.adapter = mAdapter
            rvMessage.layoutManager = linearLayoutManager
            // Jumps to the last position. Before history arrives this is -1; historiesResult
            // scrolls again once rows exist.
            rvMessage.scrollToPosition(mAdapter.itemCount - 1)
            // Any touch on the list hides the keyboard and the menu grid. Returning false lets the
            // list still scroll and deliver clicks.
            rvMessage.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    mContext?.apply {
                        if (!isDestroyed) {
                            KeyboardUtils.hideInput(this, etInput)
                        }
                    }
                    if (isBottomShow) {
                        isBottomShow = false
                        rvMenus.visibility = View.GONE
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    Log.e("", "")
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    Log.e("", "")
                }
            })
            rvMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A dy below -10 means the list moved toward older rows by more than 10
                    // pixels. move() then scrolls back down only if the user was at the bottom.
                    // Otherwise, a change in list height since the previous callback also triggers
                    // move().
                    if (-dy > 10) {
                        move()
                    } else {
                        if (this@ChatRoomActivity.rvMsgHeight != 0) {
                            if (this@ChatRoomActivity.rvMsgHeight != this@ChatRoomActivity.binding.rvMessage.height) {
                                move()
                            }
                        }
                        this@ChatRoomActivity.rvMsgHeight =
                            this@ChatRoomActivity.binding.rvMessage.height
                    }

                    val position =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    // When the first fully visible position equals upModuleSize, this requests the
                    // 50 messages before the oldest loaded row. isMoveTop tells historiesResult to
                    // prepend them.
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == upModuleSize) {
                        if (mAdapter.data.isNotEmpty()) {
                            isMoveTop = true
                            mPresenter.histories(
                                50,
                                chatRoomId,
                                mAdapter.getItem(0).creationTime,
                                false
                            )
                        }
                    }

                    val canScrollVertically = linearLayoutManager.childCount > 0
                    val itemCount = linearLayoutManager.itemCount
                    // The list counts as at the bottom only when some child is laid out and the
                    // last fully visible position is the final item. With 30 items, position 29
                    // counts and 28 does not. This flag also toggles the jump-to-bottom button.
                    isMoveDownAutomatically =
                                (canScrollVertically && (position == (itemCount - 1)))
                    if (!isMoveDownAutomatically) {
                        binding.ivTopItem.visibility = View.VISIBLE
                    } else {
                        binding.ivTopItem.visibility = View.INVISIBLE
                    }
                    // Once the remembered mention row is the last fully visible one, the banner
                    // hides and the id is cleared.
                    if (mentionChatId.isNotEmpty() && position != RecyclerView.NO_POSITION) {
                        val item = this@ChatRoomActivity.mAdapter.getItem(position)
                        if (TextUtils.equals(
                                item.msgId,
                                mentionChatId
                            )
                        ) {
                            tvMentionItem.visibility = View.INVISIBLE
                            mentionChatId = ""
                        }
                    }

                }
            })
            // Hides the keyboard when a finger goes down. Returning false leaves the event for the
            // list.
            rvMessage.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_POINTER_DOWN) {
                    mContext?.apply {
                        if (!isDestroyed) KeyboardUtils.hideInput(this, etInput)
                    }
                }
                false
            }
            rvMenus.layoutManager = GridLayoutManager(rvMenus.context, 4, RecyclerView.VERTICAL, false)
            // Menu taps go through isLogin. The helper gets the menu adapter, the position, the
            // grid and this activity.
            menuAdapter.run {
                setOnItemClickListener { _, _, position ->
                    isLogin(
                        ChatRoomActivityMenuItemClick(
                            this,
                            position,
                            rvMenus,
                            this@ChatRoomActivity
                        )
                    )
                }
            }
            rvMenus.adapter = menuAdapter
            // ivRefresh is shown with the more icon; onClick makes it open the member list.
            this.topLayout.apply {
                tvTitle.text = chatRoomName
                ivRefresh.run {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.ic_im_more)
                }
            }

            // Touching the input closes the menu grid when KeyboardUtils.isShouldHideKeyboard
            // returns false for this touch. Returning false lets the EditText still take focus and
            // place the cursor.
            etInput.setOnTouchListener { _, event ->
                if (!KeyboardUtils.isShouldHideKeyboard(currentFocus, event)) {
                    if (isBottomShow) {
                        isBottomShow = false
                        mContext?.apply {
                            if (!isDestroyed) rvMenus.visibility = View.GONE
                        }
                    }
                }
                false
            }

            etInput.addTextChangedListener(ChatRoomActivityInputWatcher(this))
        }
    }

    /**
     * Whether the menu grid is open. Every place that hides the grid also resets this.
     */
    private var isBottomShow = false

    private fun onClick() {
        binding.apply {
            topLayout.apply {
                ivBack.setOnClickListener { finish() }
                ivRefresh.setOnClickListener {
                    ChatMemberActivity.launch(mContext, chatRoomId)
                }
            }
            // Sending is gated behind isLogin; ChatRoomActivitySendClick receives this activity
            // and the binding.
            tvSend.setOnClickListener {
                isLogin(ChatRoomActivitySendClick(this@ChatRoomActivity, this))
            }
            ivTopItem.setOnClickListener {
                rvMessage.scrollToPosition(mAdapter.itemCount - 1)
            }
            // Scrolls to the row carrying the remembered mention id. The banner is cleared by the
            // scroll listener, not here.
            tvMentionItem.setOnClickListener {
                mAdapter.data.forEachIndexed { index, imChatRoomBean ->
                    if (imChatRoomBean.msgId == mentionChatId) {
                        rvMessage.smoothScrollToPosition(index)
                    }
                }
            }
            // Hides the keyboard, toggles the menu grid, then re-applies the jump button state
            // from isMoveDownAutomatically.
            ivMenu.setOnClickListener {
                mContext?.apply {
                    KeyboardUtils.hideInput(this, etInput)
                }
                if (isBottomShow) {
                    isBottomShow = false
                    rvMenus.visibility = View.GONE
                } else {
                    isBottomShow = true
                    rvMenus.visibility = View.VISIBLE
                }
                if (!isMoveDownAutomatically) {
                    ivTopItem.visibility = View.VISIBLE
                } else {
                    ivTopItem.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun initData() {
        join()
    }

    /**
     * Runs when the screen starts and again on every IM login event. Without canRoomJoin, the user
     * gets a toast and the screen closes. Otherwise the timeout tick and loading dialog start
     * unless the join already succeeded. Admins and public rooms enter directly with the current
     * pwd; other rooms ask for the password first.
     */
    private fun join() {
        if (joinPermission()) {
            if (!isJoinSuccess) {
                val message = Message()
                message.what = regularRefresh
                mHandler.sendMessage(message)
                showLoadingDialog()
            }
            if (MessageBuilder.getIMSender().authType != EnumAuth.AuthTypeAdmin) {
                if (isPublic) {
                    enterChatRoom()
                } else {
                    pwdDialog.show()
                }
            } else {
                enterChatRoom()
            }
        } else {
            ToastUtils.showLongToast(mContext, "您没有权限进入该房间！")
            finish()
        }
    }

    //加入聊天室
    private fun enterChatRoom() {
        // Nests the join request as an IMBusinessMsg of TypeChatRoom. That holds an action
        // IMChatRoom, which holds a join IMChatRoomAction with the room id, sender and password.
        // No reply is returned here; a join action arriving in onCEvent triggers the histories
        // branch.
        val imUser = IMUser.newBuilder().setSender(sendUser).build()
        val enterChat = IMChatRoomActionJoin.newBuilder().setChatRoomId(chatRoomId).setUser(imUser)
            .setPwd(pwd).build()
        val action = IMChatRoomAction.newBuilder().setJoin(enterChat)
            .setType(EnumChatRoomAction.ChatRoomActionJoin).build()
        val data = IMBusinessMsg.newBuilder().setType(EnumMessage.TypeChatRoom)
            .setChatRoom(
                IMChatRoom.newBuilder().setType(EnumChatRoom.ChatRoomTypeAction).setAction(action)
            ).build()
        IMSClientBootstrap.getInstance().sendMessage(data)
    }

    //退出聊天室
    private fun outChatRoom() {
        // Sent only when sendUser has a non-zero user id. It uses the same nesting as the join,
        // with a leave action.
        if (sendUser.userId != 0L) {
            val outChat =
                IMChatRoomActionLeave.newBuilder().setChatRoomId(chatRoomId).setUserId(
                    sendUser.userId
                )
                    .build()
            val action = IMChatRoomAction.newBuilder().setLeave(outChat)
                .setType(EnumChatRoomAction.ChatRoomActionLeave).build()
            val data = IMBusinessMsg.newBuilder().setType(EnumMessage.TypeChatRoom)
                .setChatRoom(
                    IMChatRoom.newBuilder().setType(EnumChatRoom.ChatRoomTypeAction).setAction(action)
                ).build()
            IMSClientBootstrap.getInstance().sendMessage(data)
        }
    }

    /**
     * 发送文本消息
     *
     * @param textContext 消息内容，为空时取输入框内容
     * @param time        消息id
     */
    fun sendMessage(time: Long, textContext: String?) {
        // The send time is also the key of the local row and of its sendMegMap entry, and the ack
        // echoes it back to mark the row. An empty or null textContext falls back to the input
        // text. The input is cleared after the message is handed to the IM client.
        val chatRoomMessageNormal =
            IMChatRoomMessageNormal.newBuilder().setType(EnumMessageContent.ContentTypeText)
                .setContent(if (textContext.isNullOrEmpty()) binding.etInput.text.toString() else textContext)
                .setChatRoomId(chatRoomId).setSender(sendUser).setSendTime(time)
                .build()
        val chatRoomMessage = IMChatRoomMessage.newBuilder().setNormal(chatRoomMessageNormal)
            .setType(EnumChatRoomMessage.MessageTypeNormal).build()
        val data = IMBusinessMsg.newBuilder().setType(EnumMessage.TypeChatRoom)
            .setChatRoom(
                IMChatRoom.newBuilder().setType(EnumChatRoom.ChatRoomTypeMessage)
                    .setMessage(chatRoomMessage)
            ).build()
        IMSClientBootstrap.getInstance().sendMessage(data)
        binding.etInput.setText("")
    }

    /**
     * 发送@消息
     *
     * @param userList 被@的用户
     * @param time     消息id
     */
    fun sendMentionMessage(
        time: Long, userList: Array<User>
    ) {
        // Collects the ids of the mentioned users into a partial receiver list. The content always
        // comes from the input, which is cleared afterwards. time matches rows the same way as in
        // sendMessage.
        val list = arrayListOf<Long>()
        for (user in userList) {
            list.add(user.id)
        }
        val mention = IMChatRoomMessageMention.newBuilder().setMentions(
            IMReceiver.newBuilder().setType(EnumReceiver.ReceiverTypePart)
                .addAllReceiverIds(list)
        ).setContent(binding.etInput.text.toString())
            .setChatRoomId(chatRoomId).setSender(sendUser).setSendTime(time).build()
        val chatRoomMessage = IMChatRoomMessage.newBuilder().setMention(mention)
            .setType(EnumChatRoomMessage.MessageTypeMention).build()
        val data = IMBusinessMsg.newBuilder().setType(EnumMessage.TypeChatRoom)
            .setChatRoom(
                IMChatRoom.newBuilder().setType(EnumChatRoom.ChatRoomTypeMessage)
                    .setMessage(chatRoomMessage)
            ).build()
        IMSClientBootstrap.getInstance().sendMessage(data)
        binding.etInput.setText("")
    }

    /**
     * 发送图片消息
     *
     * @param url  图片url
     * @param time 消息id
     */
    fun sendImageMessage(
        time: Long, url: String
    ) {
        // Called from the upload path with the queue key as time, so the ack matches the IMAGE row
        // created by the launcher. When sendPermission returns true, a muted toast is shown and
        // nothing is sent. The row's sendMegMap entry then times out in sendStateChange.
        isLogin {
            if (sendPermission()) {
                ToastUtils.showLongToast(mContext, "您已被禁言");
                return@isLogin
            }
            val imageMessage =
                IMChatRoomMessageNormal.newBuilder().setType(EnumMessageContent.ContentTypeImage)
                    .setContent(url)
                    .setChatRoomId(chatRoomId).setSender(sendUser).setSendTime(time).build()
            val chatRoomMessage = IMChatRoomMessage.newBuilder().setNormal(imageMessage)
                .setType(EnumChatRoomMessage.MessageTypeNormal).build()
            val data =
                IMBusinessMsg.newBuilder().setType(EnumMessage.TypeChatRoom).setChatRoom(
                    IMChatRoom.newBuilder().setType(EnumChatRoom.ChatRoomTypeMessage)
                        .setMessage(chatRoomMessage)
                ).build()
            IMSClientBootstrap.getInstance().sendMessage(data)
        }

    }

    /**
     * A null or empty page changes nothing, the loading dialog included. With rows already shown,
     * an older-page request (isMoveTop) prepends only messages whose msgId is not yet listed. Any
     * other page is merged with the current rows, de-duplicated by msgId, sorted by
     * ChatRoomActivityCreationTimeComparator and jumped to the bottom. An empty list is simply
     * replaced.
     */
    override fun historiesResult(result: ChatDataListBean?) {
        result?.apply {
            if (list.isNotEmpty()) {
                val data = mAdapter.data
                val historiesList: MutableList<ImChatRoomBean> = arrayListOf()
                for (dto in result.list) {
                    historiesList.add(chatDataToImChatRoom(dto))
                }
                if (data.size > 0) {
                    if (isMoveTop) {
                        isMoveTop = false
                        val collection: MutableList<ImChatRoomBean> = arrayListOf()
                        historiesList.forEach {
                            // For example, listed ids {5,6} and a page with {3,4,5} prepend 3 and
                            // 4.
                            if (!data.map { item -> item.msgId }.contains(it.msgId)) {
                                collection.add(it)
                            }
                        }
                        mAdapter.addData(0, collection)
                    } else {
                        val intersectionList = intersectionList(historiesList, data)
                        val sortedWith = intersectionList.sortedWith(
                            ChatRoomActivityCreationTimeComparator()
                        )
                        mAdapter.setList(sortedWith)
                        moveBottom()
                    }
                } else {
                    mAdapter.setList(historiesList)
                }
                // Only the first page scrolls to the newest row; later pages keep the user's
                // position.
                if (!isReenter) {
                    binding.rvMessage.scrollToPosition(mAdapter.itemCount - 1)
                    isReenter = true
                }
                if (rvHeight == 0) {
                    rvHeight = binding.rvMessage.height
                }
                hideLoadingDialog()
            }
        }
    }

    /**
     * Returns srcList followed by subList, dropping any later item whose msgId was already seen,
     * so the srcList copy wins. For example, src [a,b] and sub [b',c] give [a,b,c].
     */
    private fun intersectionList(
        srcList: List<ImChatRoomBean>, subList: List<ImChatRoomBean>
    ): List<ImChatRoomBean> {
        val intersectionList = mutableListOf<ImChatRoomBean>()
        val srcIterator = srcList.plus(subList)
        val set = HashSet<String>()
        //利用set除去重复元素
        for (s in srcIterator) {
            if (set.add(s.msgId)) {
                intersectionList.add(s)
            }
        }
        return intersectionList
    }

    /**
     * The claim result from the presenter becomes the dialog's bean before it is shown; a null
     * result shows nothing.
     */
    override fun collectResult(result: ItemRedEnvelopeBean?) {
        result?.apply {
            redPopup.bean = this
            redEnvelopeDialog?.show()
        }
    }

    private var isOnStop = false
    override fun onStop() {
        super.onStop()
        isOnStop = true
    }

    //历史消息转换为列表数据
    private fun chatDataToImChatRoom(it: ChatDataListBean.ListDTO): ImChatRoomBean {
        // Maps one history DTO to a row. id and msgId both start as the message id. Share types
        // later overwrite id with the shared object's id, while msgId stays the message id.
        // Unrecognised types stay DEFAULT.
        val bean = ImChatRoomBean()
        bean.creationTime = it.sendTimestamp
        bean.userName = it.fromUserName
        bean.userHead = it.fromUserAvatar
        bean.id = it.id
        bean.msgId = it.id
        bean.userId = it.fromUserId.toString()
        bean.type = ChatEntity.DEFAULT
        // System messages show their send time instead of their content. sendTimestamp is in
        // seconds and is multiplied by 1000 for the date formatter.
        if (it.messageType == EnumChatRoomMessage.MessageTypeSystem.number) {
            bean.type = ChatEntity.INFORM
            bean.textContent = TimeUtils.tranHouseListTime(TimeUtils.getDateToString(it.sendTimestamp * 1000))
        } else if (it.messageType == EnumChatRoomMessage.MessageTypeNormal.number) {
            if (it.contentType == EnumMessageContent.ContentTypeImage.number) {
                bean.type = ChatEntity.IMAGE
                bean.imageUrl = it.content
                bean.textContent = it.content
            } else if (it.contentType == EnumMessageContent.ContentTypeText.number) {
                bean.type = ChatEntity.TEXT
                bean.textContent = it.content
                // 自定义消息，如{"type": "ShareRedEnvelope","body":{}}
            } else if (it.contentType == EnumMessageContent.ContentTypeCustom.number) {
                // Custom content is JSON with a type and a body. A body that is a nested object is
                // re-serialized and a body that is already a string is used as is, so both reach
                // the typed parser as text. Without both keys the row stays DEFAULT.
                val typeMap =
                    JsonUtils.fromJson(it.content, Map::class.java) as Map<String, Any?>
                if (typeMap.containsKey("body")) {
                    if (typeMap.containsKey("type")) {
                        val type = typeMap["type"]?.toString()
                        val body = typeMap["body"]?.let { it as? String ?: JsonUtils.toJson(it) }
                        if (TextUtils.equals(type, "ShareArticle")) {
                            if (typeMap.containsKey("body")) {
                                JsonUtils.fromJson(
                                    body, ShareArticleBean::class.java
                                )?.apply {
                                    bean.type = ChatEntity.SHARE
                                    bean.textTitle = title
                                    bean.textContent = author
                                    bean.id = id.toString()
                                    bean.shareUserHead = avatar
                                }
                            }
                        } else if (TextUtils.equals(type, "ShareDiscover")) {
                            if (typeMap.containsKey("body")) {
                                JsonUtils.fromJson(
                                    body, ShareDiscoverBean::class.java
                                )?.apply {
                                    bean.type = ChatEntity.SHARE
                                    bean.textTitle = title
                                    bean.textContent = content
                                    // The first resource's image becomes the card image. With no
                                    // resources the image is empty, which makes the click handler
                                    // open the article route.
                                    bean.imageUrl = if (resourceList.isNotEmpty()) {
                                        this.resourceList[0].imgUrl
                                    } else {
                                        ""
                                    }
                                    bean.shareUserHead = avatar
                                    bean.id = id.toString()
                                }
                            }
                        } else if (TextUtils.equals(type, "ShareRedEnvelope")) {
                            if (typeMap.containsKey("body")) {
                                JsonUtils.fromJson(
                                    body, RedEnvelopeBean::class.java
                                )?.apply {
                                    bean.type = ChatEntity.RED_ENVELOPE
                                    bean.redEnvelopId = id
                                }
                            }
                        }
                    }
                }
            }
        }
        // Checked separately from the branch above. Only text mentions become TEXT rows; other
        // mention content stays DEFAULT.
        if (it.messageType == EnumChatRoomMessage.MessageTypeMention.number) {
            if (it.contentType == EnumMessageContent.ContentTypeText.number) {
                bean.type = ChatEntity.TEXT
                bean.textContent = it.content
            }
        }
        return bean
    }

    /**
     * Null or empty presenter messages produce no toast.
     */
    override fun showToastMsg(msg: String?) {
        if (msg.isNullOrEmpty().not()) {
            ToastUtils.showToast(mContext, msg)
        }
    }

    /**
     * Handles only AppMessage payloads. Room content is filtered by chatRoomId, turned into beans
     * or JSON, and posted to mHandler, so list changes run on the main looper. The vibrate branch
     * acts here directly, and the error toast goes through runOnUiThread.
     */
    override fun onCEvent(
        topic: String?, msgCode: Int, resultCode: Int, obj: Any?
    ) {
        obj?.apply {
            when (this) {
                is AppMessage -> {
                    val imBusinessMsg: IMBusinessMsg = this.imBusinessMsg
                    if (imBusinessMsg.type == EnumMessage.TypeChatRoom) {
                        val imChatRoom: IMChatRoom = imBusinessMsg.chatRoom
                        if (imChatRoom.type == EnumChatRoom.ChatRoomTypeMessage) {
                            val chatRoomMessage = imChatRoom.message
                            when (chatRoomMessage.type) {
                                EnumChatRoomMessage.MessageTypeSystem -> {
                                    val messageSystem: IMChatRoomMessageSystem =
                                        chatRoomMessage.system

                                    if (messageSystem.chatRoomId == chatRoomId) {
                                        val message = Message()
                                        message.data.putString(msgDataCode, add)
                                        message.data.putSerializable(
                                            addData, createBean(messageSystem)
                                        )
                                        mHandler.sendMessage(message)
                                    }
                                }
                                EnumChatRoomMessage.MessageTypeNormal -> {
                                    // A time separator may be posted before the message. Both go
                                    // through the same handler queue, so the separator is applied
                                    // first.
                                    addTime()
                                    val messageNormal: IMChatRoomMessageNormal =
                                        chatRoomMessage.normal
                                    if (messageNormal.chatRoomId == chatRoomId) {
                                        val message = Message()
                                        message.data.putString(msgDataCode, add)
                                        message.data.putSerializable(
                                            addData, createBean(
                                                messageNormal, messageNormal.type
                                            )
                                        )
                                        mHandler.sendMessage(message)
                                    }
                                }
                                EnumChatRoomMessage.MessageTypeMention -> {
                                    addTime()
                                    val messageMention: IMChatRoomMessageMention =
                                        chatRoomMessage.mention
                                    if (messageMention.chatRoomId == chatRoomId) {
                                        val message = Message()
                                        message.data.putString(msgDataCode, add)
                                        message.data.putSerializable(
                                            addData, createBean(messageMention)
                                        )
                                        mHandler.sendMessage(message)
                                    }
                                }
                                // Acks carry the original send time and the server message id; the
                                // refresh branch matches rows by that time.
                                EnumChatRoomMessage.MessageTypeAck -> {
                                    val messageAck: IMChatRoomMessageAck = chatRoomMessage.ack
                                    if (messageAck.chatRoomId == chatRoomId) {
                                        val message = Message()
                                        message.data.putString(msgDataCode, refresh)
                                        message.data.putLong(refreshData, messageAck.sendTime)
                                        message.data.putString(messageIdData, messageAck.messageId)
                                        mHandler.sendMessage(message)
                                    }
                                }
                                else -> {
                                }
                            }
                        } else if (imChatRoom.type == EnumChatRoom.ChatRoomTypeAction) {
                            val action = imChatRoom.action
                            when (action.type) {
                                // Join actions are not filtered by room id; any one of them starts
                                // the history load.
                                EnumChatRoomAction.ChatRoomActionJoin -> {
                                    val message = Message()
                                    message.data.putString(msgDataCode, histories)
                                    mHandler.sendMessage(message)

                                }
                                EnumChatRoomAction.ChatRoomActionMention -> {
                                    action.mention?.let { mention ->
                                        if (mention.chatRoomId == chatRoomId) {
                                            val message = Message()
                                            message.data.putString(
                                                msgDataCode, this@ChatRoomActivity.mention
                                            )
                                            message.data.putString(
                                                refreshData,
                                                JsonUtils.toJson(MentionBean().apply {
                                                    val list = arrayListOf<Long>()
                                                    mention.receiver.receiverIdsList.forEach {
                                                        list.add(it)
                                                    }
                                                    receiverIdsList = list
                                                    msgId = mention.messageId
                                                })
                                            )
                                            mHandler.sendMessage(message)
                                        }
                                    }

                                }
                                EnumChatRoomAction.ChatRoomActionVibrate -> {
                                    //震动
                                    if (vibrator.hasVibrator()) {
                                        // Waits 10 ms, then vibrates for 60 ms; -1 means the
                                        // pattern does not repeat.
                                        vibrator.vibrate(longArrayOf(10, 60), -1)
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    if (imBusinessMsg.type == EnumMessage.TypeError) {
                        // Only errors with code 20000 are shown to the user; other errors are
                        // ignored here.
                        if (imBusinessMsg.error.code == 20000) {
                            runOnUiThread {
                                ToastUtils.showLongToast(
                                    mContext,
                                    imBusinessMsg.error.message
                                )
                            }
                        }
                    }
                    if (imBusinessMsg.type == EnumMessage.TypeAuthAction) {
                        val authAction: IMAuthAction? = imBusinessMsg.authAction
                        authAction?.apply {
                            // An IM login refreshes sendUser if it was captured before login with
                            // id 0, then repeats the whole join flow.
                            if (authAction.type == EnumAuthAction.AuthActionTypeLogin) {
                                if (sendUser.userId == 0L) {
                                    sendUser = MessageBuilder.getIMSender()
                                }
                                join()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the canRoomSilence flag; a missing user or permission counts as false.
     * sendImageMessage treats true as muted.
     */
    internal fun sendPermission(): Boolean {
        val userInfoBean = UsersCache.getInstance().userInfoBean ?: return false
        userInfoBean.chatId
        return userInfoBean.permission?.canRoomSilence ?: false
    }

    /**
     * A missing user or permission denies entry, and join() then closes the screen.
     */
    private fun joinPermission(): Boolean {
        val userInfoBean = UsersCache.getInstance().userInfoBean ?: return false
        return userInfoBean.permission?.canRoomJoin ?: false
    }

    /**
     * Start of the current five-minute window, taken when the activity is created.
     */
    private var recordTime: Long = TimeUtils.getCurTimeMills()
    /**
     * Posts a time separator row when at least 300000 ms have passed since recordTime, then
     * restarts the window. A message 4 minutes after the window start adds none; one at 6 minutes
     * adds a separator and moves the window start to that moment.
     */
    private fun addTime() {
        val newTime: Long = TimeUtils.getCurTimeMills()
        if ((newTime - recordTime) >= 5 * 60 * 1000L) {
            //间隔达到五分钟
            recordTime = newTime
            val message = Message()
            message.data.putString(msgDataCode, add)
            message.data.putSerializable(
                addData, ImChatRoomBean().apply {
                    type = ChatEntity.INFORM
                    textContent = TimeUtils.tranHouseListTime(TimeUtils.getDateToString(recordTime))
                })
            mHandler.sendMessage(message)
        }
    }

    /**
     * Every finger lift anywhere closes the menu grid before the event reaches child views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        mContext?.apply {
            ev?.apply {
                if (action == MotionEvent.ACTION_UP) {
                    if (isBottomShow) {
                        isBottomShow = false
                        binding.rvMenus.visibility = View.GONE
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Shared with the scroll listener, which reads the visible positions from it.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * 创建ImBean对象
     */
    private fun createBean(imBean: IMChatRoomMessageNormal?, type: EnumMessageContent): ImChatRoomBean {
        // Builds a live row from a normal message using the content type passed in, with the same
        // custom JSON handling as the history mapper. The sender block fills the user fields and
        // sets msgId to the message id. id keeps a share id if one was set, otherwise it takes the
        // message id.
        val bean = ImChatRoomBean()
        bean.type = ChatEntity.DEFAULT
        imBean?.apply messageNormal@{
            when (type) {
                EnumMessageContent.ContentTypeText -> {
                    bean.type = ChatEntity.TEXT
                    bean.textContent = content
                }
                EnumMessageContent.ContentTypeImage -> {
                    bean.type = ChatEntity.IMAGE
                    bean.imageUrl = content
                }
                // 自定义消息，如{"type": "ShareRedEnvelope","body":{}}
                EnumMessageContent.ContentTypeCustom -> {
                    val typeMap =
                        JsonUtils.fromJson(content, Map::class.java) as Map<String, Any?>
                    if (typeMap.containsKey("body")) {
                        if (typeMap.containsKey("type")) {
                            val type = typeMap["type"]?.toString()
                            val body = typeMap["body"]?.let { it as? String ?: JsonUtils.toJson(it) }
                            if (TextUtils.equals(type, "ShareArticle")) {
                                if (typeMap.containsKey("body")) {
                                    JsonUtils.fromJson(
                                        body, ShareArticleBean::class.java
                                    )?.apply {
                                        bean.type = ChatEntity.SHARE
                                        bean.textTitle = title
                                        bean.textContent = content
                                        bean.id = id.toString()
                                        bean.shareUserHead = avatar
                                    }
                                }
                            } else if (TextUtils.equals(type, "ShareDiscover")) {
                                if (typeMap.containsKey("body")) {
                                    JsonUtils.fromJson(
                                        body, ShareDiscoverBean::class.java
                                    )?.apply {
                                        bean.type = ChatEntity.SHARE
                                        bean.textTitle = title
                                        bean.textContent = content
                                        bean.imageUrl = if (resourceList.isNotEmpty()) {
                                            this.resourceList[0].imgUrl
                                        } else {
                                            ""
                                        }
                                        bean.shareUserHead = avatar
                                        bean.id = id.toString()
                                    }
                                }
                            } else if (TextUtils.equals(type, "ShareRedEnvelope")) {
                                if (typeMap.containsKey("body")) {
                                    JsonUtils.fromJson(
                                        body, RedEnvelopeBean::class.java
                                    )?.apply {
                                        bean.type = ChatEntity.RED_ENVELOPE
                                        bean.redEnvelopId = id
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
            bean.creationTime = sendTime
            sender?.apply {
                bean.userId = userId.toString()
                bean.userName = nickname
                bean.userHead = avatar
                bean.id = bean.id ?: this@messageNormal.id
                bean.msgId = this@messageNormal.id
            }
        }
        return bean
    }

    private fun createBean(
        imBean: ShareArticleBean?
    ): ImChatRoomBean {
        val bean = ImChatRoomBean()
        bean.type = ChatEntity.DEFAULT
        imBean?.apply {
            bean.type = ChatEntity.SHARE
            bean.userId = userId.toString()
            bean.userName = author
            bean.userHead = avatar
            bean.msgId = chatRoomId.toString()
        }
        return bean
    }

    private fun createBean(
        imBean: IMChatRoomMessageMention?
    ): ImChatRoomBean {
        val bean = ImChatRoomBean()
        // Mention rows are plain text that also carry the receiver ids. msgId is set inside the
        // sender block.
        imBean?.apply {
            bean.type = ChatEntity.TEXT
            bean.textContent = content
            bean.creationTime = sendTime
            bean.receiverIdsList = mentions.receiverIdsList
            sender?.apply {
                bean.userId = userId.toString()
                bean.userName = nickname
                bean.userHead = avatar
                bean.msgId = id
            }
        }
        return bean
    }

    private fun createBean(
        imBean: IMChatRoomMessageSystem?
    ): ImChatRoomBean {
        val bean = ImChatRoomBean()
        // System rows carry the notice text, send time and message id, with no user fields.
        imBean?.apply {
            bean.type = ChatEntity.INFORM
            bean.textContent = content
            bean.creationTime = sendTime
            bean.msgId = id
        }
        return bean
    }

    /**
     * Adds the user's own row in the sending state and registers its time in sendMegMap with a
     * count of 0. sendStateChange can then fail it, and the ack can mark it success. The same time
     * must be passed to the matching send call. The user id is chatId as text; without user info
     * it becomes the string "null".
     */
    fun addItem(
        time: Long, content: String?, url: String?, ce: ChatEntity
    ) {
        mAdapter.addData(ImChatRoomBean().apply {
            userName = UsersCache.getInstance().userInfoBean?.username
            textContent = content
            imageUrl = url
            userId = UsersCache.getInstance().userInfoBean?.chatId.toString()
            userHead = UsersCache.getInstance().userInfoBean?.avatar
            creationTime = time
            sendState = SendState.sending
            type = ce
            sendMegMap[time] = 0
        })
        moveBottom()
    }

    /**
     * Smooth-scrolls to the end only while the user was already at the bottom, so reading older
     * rows is not interrupted.
     */
    private fun move() {
        if (isMoveDownAutomatically) {
            binding.rvMessage.smoothScrollToPosition(mAdapter.itemCount)
        }
    }

    /**
     * Unconditional jump to the last row, skipped when the list is empty.
     */
    internal fun moveBottom() {
        if (mAdapter.data.isNotEmpty()) {
            binding.rvMessage.scrollToPosition(mAdapter.itemCount - 1)
        }
    }

    /**
     * Leaves the room and unregisters the topics registered in initView. It then removes every
     * pending handler message, which stops the tick chain and drops queued adds before the
     * activity is torn down.
     */
    override fun onDestroy() {
        outChatRoom()
        CEventCenter.unregisterEventListener(
            this, arrayOf(
                "chat_single_message",
                "chat_system_message"
            )
        )
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun isInSide(currentFocus: View, ev: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        currentFocus.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + currentFocus.width
        val bottom = top + currentFocus.height
        return ev.x >= left && ev.x <= right && ev.y > top && ev.y < bottom
    }

    /**
     * 是否显示输入法
     */
    private fun isSoftInPutDisplayed() =
        ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime())
            ?: false
}
