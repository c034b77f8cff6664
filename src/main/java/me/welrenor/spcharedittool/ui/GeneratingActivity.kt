/*
 * Drives a compose screen where the user enters a title, body and category, picks images, and
 * submits them as one post. Image paths waiting to be sent sit in upImageList.
 * WeakReferenceHandler takes them one at a time from the head and compresses each one.
 * discoverResourceAddResult then stores the returned id in upImageIdList, raises sort and posts
 * the next handler message. When the queue is empty, the handler sends the title, content,
 * collected ids and categoryId to discoverCreate, whose result broadcasts a refresh event and
 * closes the screen. A failed upload puts its path back at the head and sends no further message.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSONObject
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lxj.xpopupext.listener.CommonPickerListener
import com.lxj.xpopupext.popup.CommonPickerPopup

import java.lang.ref.WeakReference
import java.util.LinkedList

import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.adapter.AddImageAdapter
import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.bean.GeneratingAddImageBean
import me.welrenor.spcharedittool.bean.GeneratingBean
import me.welrenor.spcharedittool.bean.SiteBean
import me.welrenor.spcharedittool.bean.event.GeneratingEvent
import me.welrenor.spcharedittool.contract.GeneratingContract
import me.welrenor.spcharedittool.databinding.ActivityGeneratingBinding
import me.welrenor.spcharedittool.presenter.GeneratingPresenter
import me.welrenor.spcharedittool.ui.dialog.DeleteDialog
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.CompressUtils
import me.welrenor.spcharedittool.util.DisplayUtils
import me.welrenor.spcharedittool.util.GlideEngine
import me.welrenor.spcharedittool.util.ToastUtils
import me.welrenor.spcharedittool.util.isLogin

import org.greenrobot.eventbus.EventBus

class GeneratingActivity : BaseViewBindingActivity2<ActivityGeneratingBinding>(), GeneratingContract.View {

    /**
     * Last post returned by discoverRecently; the two prior-period buttons copy its title or
     * content into the inputs, and it stays null when nothing came back.
     */
    private var generatingBean: GeneratingBean? = null
    /**
     * Checked by the handler before each step; while true, no further upload or create request is
     * made.
     */
    @Volatile
    private var isStop = false
    /**
     * Category picker, built only once a non-empty category list arrives; until then, tapping the
     * classify label does nothing.
     */
    private var popupView: BasePopupView? = null

    /**
     * Count of images the server has accepted so far; each upload sends the current value, so
     * starting from 0 the first image goes out as 0 and the second as 1.
     */
    @Volatile
    var sort: Int = 0
    /**
     * Grid data starts with the addItem marker, which stands for the add-image cell; clicking it
     * opens the album instead of the viewer.
     */
    val mAdapter: AddImageAdapter by lazy {
        val arrayList: ArrayList<String> = ArrayList()
        arrayList.add(addItem)
        AddImageAdapter(arrayList)
    }
    val addItem: String = "add"
    val maxImageSize: Int = 10
    /**
     * Adapter position of the image whose delete button was tapped, saved before the delete dialog
     * shows; -1 until then.
     */
    var replaceImgIndex: Int = -1
    val mPresenter: GeneratingPresenter by lazy { GeneratingPresenter(this) }

    /**
     * Paths still to upload, consumed from the head by the handler.
     */
    @JvmField
    val upImageList: LinkedList<String> = LinkedList<String>()
    /**
     * Server ids of uploaded images, in upload order, sent as resourceIds when the post is
     * created.
     */
    val upImageIdList: LinkedList<String> = LinkedList<String>()
    /**
     * Bound to the main looper and holds the activity only weakly.
     */
    val mHandler: WeakReferenceHandler by lazy { WeakReferenceHandler(this) }

    private val maxTitleSize = 20
    /**
     * Categories in picker order, so a picker position indexes straight into this list.
     */
    private val titleList: ArrayList<SiteBean.SiteInformation> by lazy(GeneratingActivityTitleListInitializer)
    private val deleteImageDialog: BasePopupView by lazy {
        return@lazy XPopup.Builder(mContext)
            .asCustom(mContext?.let { DeleteDialog(it, GeneratingActivityDeleteImageClick(this@GeneratingActivity)) })
    }

    var categoryId = ""
    /**
     * Path currently being uploaded, kept so a failed upload can be put back in the queue.
     */
    var upImagePath: String = ""

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        CommonUtils.fullScreen(this, true, false, -1, null)
        binding.apply {
            // Starts the body box at a fixed 150dp until discoverRecentlyResult decides;
            // reassigning the params object is what makes the view apply the new height.
            etContent.layoutParams.height=DisplayUtils.dp2px(mContext, 150f)
            etContent.layoutParams = etContent.layoutParams
            etTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    isSendBtnAlpha()
                    if (s != null) {
                        // Shows the characters left, so a 5-character title shows 15.
                        tvTitleSize.text = (maxTitleSize - s.toString().length).toString()
                    }
                }

            })

            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    isSendBtnAlpha()
                }

            })

            rvImgList.layoutManager = GridLayoutManager(this@GeneratingActivity, 3, GridLayoutManager.VERTICAL, false)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                if (TextUtils.equals(mAdapter.data[position], addItem)) {
                    openImageAndPermission(false)
                } else {
                    val imageViewer: BasePopupView =
                        XPopup
                            .Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asImageViewer(null, mAdapter.getItem(position), SmartGlideImageLoader())
                    imageViewer.show()
                }

            }
            mAdapter.addChildClickViewIds(R.id.iv_delete)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_delete -> {
                        replaceImgIndex = position
                        deleteImageDialog.show()
                    }
                }
            }
            rvImgList.adapter = mAdapter

        }
    }

    override fun initData() {
        // Both requests start together, and their results arrive in discoverRecentlyResult and
        // discoverCategoryListResult in either order.
        mPresenter.discoverRecently()
        mPresenter.discoverCategoryList()
    }

    override fun showToastMsg(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showToast(mContext, msg)
        }
    }

    override fun discoverCreateResult(result: String?) {
        // Reached after every queued image was uploaded; the refresh event lets listeners reload
        // before this screen closes.
        hideLoadingDialog()
        val generatingEvent = GeneratingEvent()
        generatingEvent.type = GeneratingEvent.Type.refresh
        EventBus.getDefault().post(generatingEvent)
        finish()
    }

    override fun discoverCategoryListResult(result: MutableList<SiteBean.SiteInformation>) {
        if (result.isNotEmpty()) {
            // Picker labels come from result while a selection reads titleList by position, so
            // picking position 2 takes the id of the third entry in titleList.
            titleList.addAll(result)
            val items = ArrayList<String>()
            result.forEach {
                items.add(it.name)
            }
            mContext?.let {
                it.let {
                    val popup = CommonPickerPopup(it)
                    popup.setPickerData(items).setCurrentItem(0)
                        .setCommonPickerListener(object : CommonPickerListener {
                            override fun onItemSelected(position: Int, text: String?) {
                                categoryId = titleList[position].id
                                binding.tvClassify.text = text
                                isSendBtnAlpha()
                            }

                            override fun onCancel() {
                            }
                        })
                    popupView = XPopup
                        .Builder(it)
                        .asCustom(popup)
                }
            }
        }
    }

    override fun discoverRecentlyResult(result: GeneratingBean?) {
        result?.let {
            generatingBean = it
            // A previous post exists: show the reuse buttons and let the body grow with its text
            // instead of keeping 150dp.
            binding.tvTitlePriorPeriod.visibility = View.VISIBLE
            binding.tvContentPriorPeriod.visibility = View.VISIBLE
            binding.etContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.etContent.layoutParams = binding.etContent.layoutParams
        } ?: run {
            binding.tvTitlePriorPeriod.visibility = View.GONE
            binding.tvContentPriorPeriod.visibility = View.GONE
            binding.etContent.layoutParams.height = DisplayUtils.dp2px(mContext, 150f)
            binding.etContent.layoutParams = binding.etContent.layoutParams
        }
    }

    override fun discoverResourceAddResult(result: GeneratingAddImageBean?) {
        result?.let {
            // On success, keep the id, advance sort and queue the next handler step, which either
            // uploads the next path or creates the post.
            upImageIdList.add(it.id)
            val i = sort + 1
            sort = i
            mHandler.sendMessage(mHandler.obtainMessage())
        } ?: run {
            // Put the failed image back at the head of the queue
            upImageList.add(0, upImagePath)
            // This branch sends no handler message, so uploading stops here with the path
            // restored.
            hideLoadingDialog()
            ToastUtils.showLongToast(mContext, "上传失败")
        }

    }

    override fun initViewBinding() {
        binding = ActivityGeneratingBinding.inflate(layoutInflater)
    }

    override fun initClickListener() {
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }

            tvSend.setOnClickListener {
                // Submission goes through the login check, and the click object passed to isLogin
                // receives this activity.
                isLogin(this@GeneratingActivity, GeneratingActivitySubmitClick(this@GeneratingActivity))
            }

            tvClassify.setOnClickListener {
                // Null until a non-empty category list has loaded.
                popupView?.show()
            }

            tvTitlePriorPeriod.setOnClickListener {
                generatingBean?.let {
                    binding.etTitle.setText(it.title)
                }
            }

            tvContentPriorPeriod.setOnClickListener {
                generatingBean?.let {
                    binding.etContent.setText(it.content)
                }
            }
        }
    }

    private fun openImageAndPermission(isReplace: Boolean) {
        mContext?.let { ctx ->
            val permissionArr = arrayOf(Permission.READ_MEDIA_IMAGES)
            // Asks for READ_MEDIA_IMAGES only when it is not yet granted. A full grant opens the
            // album, a permanent denial offers a jump to the settings screen, and an ordinary
            // denial does nothing.
            if (!XXPermissions.isGranted(ctx, permissionArr)) {
                XXPermissions.with(ctx)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) {
                                openImage(isReplace)
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            if (XXPermissions.isPermanentDenied(this@GeneratingActivity, permissions)) {
                                XPopup.Builder(mContext)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm(
                                        "权限被永久拒绝",
                                        "是否去权限设置开启?",
                                        { XXPermissions.startPermissionActivity(this@GeneratingActivity, permissionArr) },
                                        {})
                                    .show()
                            }

                        }
                    })
            } else {
                openImage(isReplace)
            }
        }
    }

    private fun openImage(isReplace: Boolean) {
        // Replacing allows one pick. Adding allows maxImageSize minus the adapter's item count,
        // which includes the add marker while it is present: with only the marker, 10 - 1 = 9 can
        // be picked, and with 3 images plus the marker, 6.
        EasyPhotos
            .createAlbum(this, false, false, GlideEngine.getInstance())
            .setCount(if (isReplace) 1 else maxImageSize - (mAdapter.data.size))
            .setFileProviderAuthority("me.welrenor.spcharedittool")
            .start(GeneratingActivityOpenImageClosure(isReplace, this))
    }

    private fun permissionsDialog() {}

    fun isSendBtnAlpha() {
        with(binding) {
            // Full opacity only when a category is chosen and both title and body are non-empty,
            // otherwise 0.5; the button stays clickable either way.
            if (!TextUtils.isEmpty(categoryId)
                && etTitle.text.toString().length > 0
                && etContent.text.toString().length > 0
                && !TextUtils.isEmpty(categoryId)) {
                tvSend.alpha = 1f
            } else {
                tvSend.alpha = 0.5f
            }
        }
    }

    override fun onDestroy() {
        // Drops queued handler messages so no upload step runs after the screen is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The weak reference lets a destroyed activity be collected while messages are pending;
     * handleMessage checks both the reference and isDestroyed.
     */
    class WeakReferenceHandler(obj: GeneratingActivity) : Handler(Looper.getMainLooper()) {
        private val mRef = WeakReference(obj)

        // Uploads the queued images one by one; once the queue is empty the post is created
        override fun handleMessage(msg: Message) {
            val activity = mRef.get()
            activity?.apply {
                if (!isDestroyed && !isStop) {
                    if (upImageList.size == 0) {
                        val map = JSONObject()
                        map["title"] = binding.etTitle.text.toString()
                        map["content"] = binding.etContent.text.toString()
                        map["resourceIds"] = upImageIdList
                        map["categoryId"] = categoryId
                        // Empty queue means every image was uploaded, so create the post with the
                        // collected ids.
                        mPresenter.discoverCreate(map.toString())
                    } else {
                        // Removed before compression starts and remembered in upImagePath, so a
                        // failure can put it back.
                        upImagePath = upImageList.removeAt(0)
                        CompressUtils.compress(mContext, upImagePath, GeneratingActivityImageUploaded(activity))
                    }
                }
            }
        }

    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, GeneratingActivity::class.java)
            )
        }
    }
}
