/*
 * Starts the app by choosing a working API host and then opening the main screen. initView points
 * the shared ApiClient at a first host built from the CHANNEL app key, and initData fetches a
 * config whose host lists are saved to SPUtil and applied to ApiClient. getNetWorkIsOk then probes
 * the current host and navigates once it answers. On failure, initData and replacement move
 * through reserve hosts and then generated emergency hosts, while getNetWorkIsOk moves through the
 * config's host list. The index fields record how far each list has been tried, and every switch
 * is a global ApiClient.init call.
 */
package me.welrenor.spcharedittool.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.welrenor.spcharedittool.base.BaseViewBindingActivity;
import me.welrenor.spcharedittool.bean.QueryBean;
import me.welrenor.spcharedittool.databinding.ActivitySplashBinding;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.ui.dialog.ErrorTextDialog;
import me.welrenor.spcharedittool.util.AppUtils;
import me.welrenor.spcharedittool.util.CommonUtils;
import me.welrenor.spcharedittool.util.RxSchedulerUtils;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.util.StringGenUtil;
import me.welrenor.spcharedittool.util.ToastUtils;

public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {

    /**
     * Position in httpArray of the host getNetWorkIsOk is probing; it starts at 0 because a config
     * with data switches ApiClient to entry 0.
     */
    private int index = 0;

    /**
     * Hosts parsed from key "1" of the config; stays null until getPreview returns non-empty data.
     */
    private JSONArray httpArray;

    /**
     * Host suffixes stored under "base_url_array" by an earlier successful getPreview; read once
     * in initView, so this run tries the list saved by a previous run.
     */
    private JSONArray reserveHttpArray;

    /**
     * Filled by extracted() and walked in insertion order by replacement() once the reserve list
     * is used up.
     */
    private ArrayList<String> emergencyHttpArray;

    private String baseUrlOk;

    /**
     * Next reserveHttpArray entry replacement() will use; it only grows, so each reserve host is
     * tried at most once per run.
     */
    private int base_index = 0;

    private int emergency_index = 0;

    /**
     * Retries of getPreview against the current host; replacement() resets it to 0 whenever it
     * switches host.
     */
    private int base_try_count = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 用于延迟跳转到主页
     */
    private final Handler mHideHandler = new Handler(Objects.requireNonNull(Looper.myLooper()));

    /**
     * Each of the three known channel values gets its own host pattern with a freshly generated
     * label, and ApiClient is set to that host before any request in this class.
     */
    @Override
    public void initView(Bundle savedInstanceState, View view) {

        //设置沉浸式样式
        CommonUtils.fullScreen(this, false, false, 0, null);

        if (AppUtils.getAppKey(getApplicationContext(), "CHANNEL").equals("kj33")){
            baseUrlOk = "https://kj33-" + StringGenUtil.Companion.generateString() + ".splash-one.example/";
        } else if (AppUtils.getAppKey(getApplicationContext(), "CHANNEL").equals("kj49")){
            baseUrlOk = "https://kj49-" + StringGenUtil.Companion.generateString() + ".splash-two.example/";
        } else if (AppUtils.getAppKey(getApplicationContext(), "CHANNEL").equals("kj491")){
            baseUrlOk = "https://kj491-" + StringGenUtil.Companion.generateString() + ".splash-three.example/";
        }
        ApiClient.init(30, baseUrlOk);
        // Read before initData runs, so a list saved during this launch only takes effect on the
        // next launch.
        reserveHttpArray = JSONArray.parseArray(SPUtil.newInstance(this).getString("base_url_array"));
        extracted();
    }

    /**
     * Builds ten emergency hosts, x1 to x5 under two endings, all sharing one generated suffix, so
     * the same set is reused for the whole run.
     */
    private void extracted() {
        String suffix = StringGenUtil.Companion.generateEmergencyString();
        String withoutSuffix = "";
        if (AppUtils.getAppKey(getApplicationContext(), "CHANNEL").equals("kj33")){
            withoutSuffix =  "kj33" + suffix;
        } else if (AppUtils.getAppKey(getApplicationContext(), "CHANNEL").equals("kj49")) {
            withoutSuffix =  "kj49" + suffix;
        } else if (AppUtils.getAppKey(getApplicationContext(), "CHANNEL").equals("kj491")) {
            withoutSuffix =  "kj491" + suffix;
        }
        emergencyHttpArray = new ArrayList<>();
        emergencyHttpArray.add("https://x1." + withoutSuffix + ".xyz");
        emergencyHttpArray.add("https://x2." + withoutSuffix + ".xyz");
        emergencyHttpArray.add("https://x3." + withoutSuffix + ".xyz");
        emergencyHttpArray.add("https://x4." + withoutSuffix + ".xyz");
        emergencyHttpArray.add("https://x5." + withoutSuffix + ".xyz");
        emergencyHttpArray.add("https://x1." + withoutSuffix + ".baby");
        emergencyHttpArray.add("https://x2." + withoutSuffix + ".baby");
        emergencyHttpArray.add("https://x3." + withoutSuffix + ".baby");
        emergencyHttpArray.add("https://x4." + withoutSuffix + ".baby");
        emergencyHttpArray.add("https://x5." + withoutSuffix + ".baby");
    }


    /**
     * The plain loading dialog appears only while both counters are 0. If the reserve list is
     * empty, switching to an emergency host leaves base_index at 0 and resets base_try_count, so
     * the plain dialog shows again.
     */
    @Override
    public void initData() {
        if (base_index == 0 && base_try_count == 0){
            showLoadingDialog();
        } else {
            showLoadingDialog("正在尝试重连中...",false,false);
        }
        ApiClient.requestService.getPreview(1)
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        hideLoadingDialog();
                        if (result != null) {
                            // The config is a JSON object: "0" holds reserve suffixes and "2"
                            // socket hosts, both saved for later, and "1" holds the hosts used
                            // now.
                            if (!TextUtils.isEmpty(result.getData())) {
                                JSONObject jsonObject = JSONObject.parseObject(result.getData());
                                SPUtil.newInstance(SplashActivity.this).putString("base_url_array", jsonObject.getString("0"));
                                SPUtil.newInstance(SplashActivity.this).putString("socket_url_array", jsonObject.getString("2"));
                                httpArray = JSONArray.parseArray(jsonObject.getString("1"));
                                // With data present, ApiClient moves to the first host of list "1"
                                // at ApiClient.TIME_OUT; otherwise it stays on the host that
                                // answered.
                                if (httpArray != null) {
                                    ApiClient.init(ApiClient.TIME_OUT, httpArray.get(0).toString());
                                }
                            }
                        }
                        // The probe runs even when the config had no data, testing whatever host
                        // ApiClient currently holds.
                        getNetWorkIsOk();
                    }

                    @Override
                    public void onFailure(BaseResult<String> result, int statusCode, String msg) {
                        hideLoadingDialog();
                        // Each host gets three calls, the first and two retries. With 2 reserve
                        // hosts and 10 emergency hosts, at most 3 + 12 × 3 = 39 getPreview calls
                        // happen before the error dialog.
                        if (base_try_count < 2) {
                            base_try_count += 1;
                            initData();
                        } else {
                            boolean replaced = replacement();
                            if (replaced) {
                                initData();
                            } else {
                                // The error dialog is skipped when the activity context is gone or
                                // destroyed.
                                if (getMContext() != null && !getMContext().isDestroyed()) {
                                    showErrorDialog();
                                }
                            }
                        }
                    }
                });
    }

    public boolean replacement(){
        base_try_count = 0;
        // 检查reserveHttpArray是否存在并且base_index没有超过reserveHttpArray的长度
        if (reserveHttpArray != null && reserveHttpArray.size() > 0 && base_index < reserveHttpArray.size()) {
            baseUrlOk = reserveHttpArray.getString(base_index);
            base_index += 1;
            if (AppUtils.getAppKey(getApplicationContext(), "CHANNEL").equals("kj33")){
                ApiClient.init(4, "https://" + "kj33-" + StringGenUtil.Companion.generateString() + "." + baseUrlOk + "/");
            } else if (AppUtils.getAppKey(getApplicationContext(), "CHANNEL").equals("kj49")){
                ApiClient.init(4, "https://" + "kj49-" + StringGenUtil.Companion.generateString() + "." + baseUrlOk + "/");
            } else if (AppUtils.getAppKey(getApplicationContext(), "CHANNEL").equals("kj491")){
                ApiClient.init(4, "https://" + "kj491-" + StringGenUtil.Companion.generateString() + "." + baseUrlOk + "/");
            }
            return true;
        }
        // 如果reserveHttpArray不可用或base_index超过范围，尝试使用emergencyHttpArray
        if (emergencyHttpArray != null && emergencyHttpArray.size() > 0 && emergency_index < emergencyHttpArray.size()) {
            baseUrlOk = emergencyHttpArray.get(emergency_index);
            emergency_index += 1;
            ApiClient.init(4, baseUrlOk);
            return true;
        }
        return false;  // 当没有可用的备用URL时返回false
    }


    /**
     * The noticeQuery result body is not read; only whether the current host answers matters.
     */
    public void getNetWorkIsOk() {
        ApiClient.requestService.noticeQuery()
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<List<QueryBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<QueryBean>> result) {
                        hideLoadingDialog();
                        mHideHandler.postDelayed(() -> {
                            // 跳转到 MainActivity
                            Intent intent;
                            // Channel "kj491" opens MainActivity3, and every other channel opens
                            // MainActivity2. The 500 ms delay runs on mHideHandler.
                            if (AppUtils.getAppKey(getApplicationContext(), "CHANNEL").equals("kj491")){
                                intent = new Intent(SplashActivity.this, MainActivity3.class);
                            } else {
                                intent = new Intent(SplashActivity.this, MainActivity2.class);
                            }
                            startActivity(intent);
                            finish();
                        }, 500);
                    }

                    @Override
                    public void onFailure(BaseResult<List<QueryBean>> result, int statusCode, String msg) {
                        // A 500 status means the host did answer, so it leads to the same
                        // navigation as success.
                        if (statusCode == 500) {
                            hideLoadingDialog();
                            mHideHandler.postDelayed(() -> {
                                // 跳转到 MainActivity
                                Intent intent;
                                if (AppUtils.getAppKey(getApplicationContext(), "CHANNEL").equals("kj491")){
                                    intent = new Intent(SplashActivity.this, MainActivity3.class);
                                } else {
                                    intent = new Intent(SplashActivity.this, MainActivity2.class);
                                }
                                startActivity(intent);
                                finish();
                            }, 500);
                        } else {
                            // Moves to the next host in httpArray. Since entry 0 was the one just
                            // probed, the first failure tries entry 1. With a null httpArray, it
                            // goes straight to the error check.
                            index += 1;
                            if (httpArray != null && httpArray.size() > index) {
                                ApiClient.init(ApiClient.TIME_OUT, httpArray.get(index).toString());
                                getNetWorkIsOk();
                            } else {
                                if (getMContext() != null && !getMContext().isDestroyed()) {
                                    showErrorDialog();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void showToastMsg(String msg) {
        // Null or empty messages are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(getMContext(), msg);
        }
    }

    private void showErrorDialog() {
        // The popup cannot be closed with the back key or an outside touch and is destroyed when
        // dismissed.
        new XPopup.Builder(getMContext())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ErrorTextDialog(getMContext()))
                .show();
    }
}
