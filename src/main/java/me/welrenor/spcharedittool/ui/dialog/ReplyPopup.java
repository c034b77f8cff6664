/*
 * Bottom popup for replying to an article: the user types text, adds images one at a time and
 * sends. Each picked photo is passed to CompressUtils, whose success callback appends the returned
 * absolute path to families and adds a thumbnail to the image row. Send posts articleId, replyId,
 * content and the collected paths as a JSON body through ApiClient. On success the ReplyOnBack
 * hook gets the text and paths, and the popup closes.
 */
package me.welrenor.spcharedittool.ui.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.UpImageBean;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.util.CameraAndPermissionsUtilsKt;
import me.welrenor.spcharedittool.util.CompressUtils;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;
import me.welrenor.spcharedittool.util.NetworkUtils;
import me.welrenor.spcharedittool.util.OpenImageAndCameraBack;
import me.welrenor.spcharedittool.util.RxSchedulerUtils;
import me.welrenor.spcharedittool.util.ToastUtils;

/**
 * 文章评论弹窗: 输入评论、添加图片(上传后的地址),发布后回调
 */
public class ReplyPopup extends BottomPopupView {

    /**
     * Receives the sent text and the popup's own families list, not a copy.
     */
    public interface ReplyOnBack {
        void onBack(String remark, List<String> families);
    }

    private final String articleId;
    private final String replyId;
    /**
     * Grows by one path per successful compression callback, in completion order, and is not
     * cleared in this class.
     */
    private final List<String> families = new ArrayList<>();
    /**
     * Optional; when null, a successful send only dismisses the popup.
     */
    private ReplyOnBack replyOnBack;

    public ReplyPopup(Context context, String articleId, String replyId) {
        super(context);
        this.articleId = articleId;
        this.replyId = replyId;
    }

    public ReplyPopup setReplyOnBack(ReplyOnBack replyOnBack) {
        this.replyOnBack = replyOnBack;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etInput = findViewById(R.id.et_input);
        LinearLayout llImages = findViewById(R.id.ll_images);
        // Only the first returned photo is used, and onFail leaves the popup unchanged.
        findViewById(R.id.iv_add).setOnClickListener(v -> CameraAndPermissionsUtilsKt.openImage(getActivity(), false, 1, new OpenImageAndCameraBack() {
            @Override
            public void onSuccess(ArrayList<Photo> photos) {
                CompressUtils.compress(getContext(), photos.get(0).path, new CompressUtils.UpImageOnBack() {
                    @Override
                    public void onSuccess(UpImageBean bean, File file) {
                        // The path is recorded before its thumbnail is added, so families and the
                        // thumbnail row stay in the same order.
                        families.add(bean.getAbsolutePath());
                        ImageView image = new ImageView(getContext());
                        // 40 dp in pixels for the current screen density, used for both width and
                        // height.
                        int size = DisplayUtils.dp2px(getContext(), 40f);
                        llImages.addView(image, new LinearLayout.LayoutParams(size, size));
                        GlideLoadImageUtils.showImage(getContext(), bean.getAbsolutePath(), R.mipmap.placeholder, image);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // Nothing is added on failure; only the message is shown.
                        ToastUtils.showToast(getContext(), errMsg);
                    }
                });
            }

            @Override
            public void onFail() {
            }
        }));
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String remark = etInput.getText().toString();
            JSONObject body = new JSONObject();
            body.put("articleId", articleId);
            body.put("replyId", replyId);
            body.put("content", remark);
            // fastjson writes the List as a JSON array of path strings.
            body.put("upList", families);
            ApiClient.requestService.actionReply(NetworkUtils.getRequestBody(body.toJSONString()))
                    .compose(RxSchedulerUtils.normalSchedulersTransformer())
                    .subscribe(new BaseSubscriber<BaseResult<String>>() {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            // Success means BaseSubscriber saw code 200. Any other code or a
                            // network error shows the message and leaves the popup open, so the
                            // user can send again.
                            if (replyOnBack != null) {
                                replyOnBack.onBack(remark, families);
                            }
                            dismiss();
                        }

                        @Override
                        public void onFailure(BaseResult<String> result, int statusCode, String msg) {
                            ToastUtils.showToast(getContext(), msg);
                        }
                    });
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_reply;
    }
}
