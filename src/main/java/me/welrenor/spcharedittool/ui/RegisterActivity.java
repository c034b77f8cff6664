/*
 * Registration screen that works like LoginActivity. It validates the form, submits it through
 * RegisterPresenter and, on success, saves the session and signs the new user in to the IM server.
 * initView builds the presenter and wires the header, the captcha image and the submit button, and
 * initData loads the first captcha. captchaResult keeps the captcha whose uuid goes with the typed
 * code. registerResult stores the token and user info, refreshes UsersCache, sends the same nested
 * auth login message as the login screen and closes.
 */
package me.welrenor.spcharedittool.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.base.BaseViewBindingActivity;
import me.welrenor.spcharedittool.bean.CaptchaBean;
import me.welrenor.spcharedittool.bean.LoginBean;
import me.welrenor.spcharedittool.contract.RegisterContract;
import me.welrenor.spcharedittool.databinding.ActivityRegisterBinding;
import me.welrenor.spcharedittool.im.IMSClientBootstrap;
import me.welrenor.spcharedittool.presenter.RegisterPresenter;
import me.welrenor.spcharedittool.protoBean.EnumAuthAction;
import me.welrenor.spcharedittool.protoBean.EnumLogin;
import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.protoBean.IMAuthAction;
import me.welrenor.spcharedittool.protoBean.IMAuthActionLogin;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;
import me.welrenor.spcharedittool.protoBean.IMLoginReq;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.util.ToastUtils;
import me.welrenor.spcharedittool.util.UsersCache;

public class RegisterActivity extends BaseViewBindingActivity<ActivityRegisterBinding> implements RegisterContract.View {
    private RegisterPresenter mPresenter;
    private CaptchaBean captchaBean;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // initData also calls the presenter, so it relies on this assignment having run first.
        mPresenter = new RegisterPresenter(this, this);
        binding.included.tvTitle.setText(getString(R.string.action_sign_up));
        binding.included.tvRight.setText(getString(R.string.action_sign_in));
        binding.included.ivBack.setOnClickListener(view1 -> finish());
        // Moving to login finishes this screen, so the two screens do not stack.
        binding.included.tvRight.setOnClickListener(view2 -> {
            startActivity(new Intent(getMContext(), LoginActivity.class));
            finish();
        });
        // Refreshing calls captcha(2), where the login screen calls captcha(1); the result
        // replaces captchaBean in captchaResult.
        binding.captchaIv.setOnClickListener(view2 -> mPresenter.captcha(2));
        binding.login.setOnClickListener(view2 -> {
            // The checks stop at the first failure, in this order: username, password, repeated
            // password, code, then whether the two passwords are equal, then whether a captcha has
            // loaded.
            if (TextUtils.isEmpty(binding.username.getText())) {
                ToastUtils.showLongToast(getMContext(), "请输入用户名！");
                return;
            }
            if (TextUtils.isEmpty(binding.passwordEt.getText())) {
                ToastUtils.showLongToast(getMContext(), "请输入密码！");
                return;
            }
            if (TextUtils.isEmpty(binding.passwordAgainEt.getText())) {
                ToastUtils.showLongToast(getMContext(), "请再次输入密码！");
                return;
            }
            if (TextUtils.isEmpty(binding.captchaEt.getText())) {
                ToastUtils.showLongToast(getMContext(), "请输入验证码！");
                return;
            }
            // The two passwords are compared as plain strings, so they must match exactly,
            // including case and spaces.
            if (!binding.passwordAgainEt.getText().toString().equals(binding.passwordEt.getText().toString())) {
                ToastUtils.showLongToast(getMContext(), "两次输入的密码不一致，请检查！");
                return;
            }
            // The typed code is sent with the uuid of the captcha it came from, so nothing is sent
            // before captchaResult has run.
            if (captchaBean == null) {
                ToastUtils.showLongToast(getMContext(), "验证码未加载，请点击图片刷新！");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("username", binding.username.getText().toString());
            jsonObject.put("password", binding.passwordEt.getText().toString());
            // repeatPwd takes the first password field, and the equality check above guarantees it
            // equals the second.
            jsonObject.put("repeatPwd", binding.passwordEt.getText().toString());
            jsonObject.put("uuid", captchaBean.getUuid());
            jsonObject.put("code", binding.captchaEt.getText().toString());
            // The presenter receives one JSON string holding username, password, repeatPwd, uuid
            // and code.
            mPresenter.register(jsonObject.toString());

        });

    }

    @Override
    public void initData() {
        mPresenter.captcha(2);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void showToastMsg(String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtils.showToast(getMContext(), msg);
    }

    @Override
    public void captchaResult(CaptchaBean data) {
        // The latest captcha replaces any earlier one, so the code must match the image shown most
        // recently.
        captchaBean  =data;
        Glide.with(this)
                .load(data.getImg())
                .apply(new RequestOptions().centerCrop().fitCenter())
                .into(binding.captchaIv);
    }

    @Override
    public void registerResult(LoginBean loginBean) {
        // Both values are saved before UsersCache.init() runs.
        SPUtil.newInstance(this).putString("token", loginBean.getToken());
        SPUtil.newInstance(this).putString("userinfo", JsonUtils.toJson(loginBean.getUserInfo()));
        UsersCache.getInstance().init();

        // The application context keeps the toast independent of this activity, which finishes at
        // the end of this method.
        ToastUtils.showLongToast(getApplicationContext(), "注册登录成功！");

        IMLoginReq imLoginReq;
        if (UsersCache.getInstance().getUserInfoBean() != null) {
            //跟服务器登录
            imLoginReq = IMLoginReq.newBuilder()
                    .setUserId(UsersCache.getInstance().getUserInfoBean().getChatId())
                    .setAccount(UsersCache.getInstance().getUserInfoBean().getUsername())
                    .build();
        } else {
            // With no cached user info, the request carries user id 0 and no account.
            imLoginReq = IMLoginReq.newBuilder()
                    .setUserId(0)
                    .build();
        }

        // The same three-level nesting as at login: IMLoginReq inside IMAuthActionLogin
        // (LoginTypeRequest), inside IMAuthAction (AuthActionTypeLogin), inside IMBusinessMsg
        // (TypeAuthAction).
        IMAuthActionLogin authActionLogin = IMAuthActionLogin.newBuilder().setType(EnumLogin.LoginTypeRequest)
                .setLoginReq(imLoginReq)
                .build();
        IMAuthAction authAction = IMAuthAction.newBuilder()
                .setType(EnumAuthAction.AuthActionTypeLogin)
                .setLogin(authActionLogin)
                .build();
        IMBusinessMsg imBusinessMsg = IMBusinessMsg.newBuilder()
                .setType(EnumMessage.TypeAuthAction)
                .setAuthAction(authAction)
                .build();

        IMSClientBootstrap.getInstance().sendMessage(imBusinessMsg);

        // The screen closes right after the send call, and no IM reply is handled here.
        finish();
    }
}
