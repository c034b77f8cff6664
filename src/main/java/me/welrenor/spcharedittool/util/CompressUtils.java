/*
 * Shrinks an image file and then uploads it, reporting through one callback. compress hands the
 * path to the Kotlin compress helper, whose success callback passes the resulting file to upload.
 * upload sends it as a multipart part to the image upload endpoint, with the request on a
 * background thread and the result delivered on the main thread. Failures from either stage reach
 * the same onFailure.
 */
package me.welrenor.spcharedittool.util;

import android.content.Context;

import java.io.File;

import me.welrenor.spcharedittool.bean.UpImageBean;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 压缩图片(Luban)后上传
 */
public class CompressUtils {

    /**
     * Callback for the whole compress-then-upload chain; onSuccess gets the server data together
     * with the file that was sent.
     */
    public interface UpImageOnBack {
        void onSuccess(UpImageBean bean, File file);

        void onFailure(int errCode, String errMsg);
    }

    public static void compress(Context context, String path, UpImageOnBack back) {
        // The remark defaults to null in this overload.
        compress(context, path, null, back);
    }

    public static void compress(Context context, String path, String remark, UpImageOnBack back) {
        CameraAndPermissionsUtilsKt.compress(context, 1024, path, new CompressBack() {
            @Override
            public void onSuccess(File file) {
                upload(file, remark, back);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A compression failure is passed on unchanged, and the upload step never starts.
                back.onFailure(errCode, errMsg);
            }
        });
    }

    private static void upload(File file, String remark, UpImageOnBack back) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
        ApiClient.requestService.imageUpload(part, remark)
                .compose(RxSchedulerUtils.<BaseResult<UpImageBean>>normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<UpImageBean>>() {
                    @Override
                    public void onSuccess(BaseResult<UpImageBean> result) {
                        // Because of the scheduler transformer, both callbacks here run on the
                        // main thread.
                        back.onSuccess(result.getData(), file);
                    }

                    @Override
                    public void onFailure(BaseResult<UpImageBean> result, int statusCode, String msg) {
                        back.onFailure(statusCode, msg);
                    }
                });
    }
}
