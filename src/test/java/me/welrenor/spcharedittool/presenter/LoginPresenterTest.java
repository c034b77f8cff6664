package me.welrenor.spcharedittool.presenter;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.bean.CaptchaBean;
import me.welrenor.spcharedittool.bean.LoginBean;
import me.welrenor.spcharedittool.bean.UserCenterBean;
import me.welrenor.spcharedittool.contract.LoginContract;
import me.welrenor.spcharedittool.contract.UserCenterContract;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.util.SPUtil;

/** Login through LoginPresenter against the stand-in: captcha, wrong password, login, the saved token on later calls. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    private final List<String> toasts = new ArrayList<>();
    private CaptchaBean captcha;
    private LoginBean login;
    private UserCenterBean baseInfo;

    private final LoginContract.View loginView = new LoginContract.View() {
        @Override
        public void loginResult(LoginBean bean) {
            login = bean;
        }

        @Override
        public void captchaResult(CaptchaBean bean) {
            captcha = bean;
        }

        @Override
        public void showToastMsg(String msg) {
            toasts.add(msg);
        }

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void hideLoadingDialog() {
        }

        @Override
        public void showNoNetworkLayout(String errorCode) {
        }
    };

    private final UserCenterContract.View userCenterView = new UserCenterContract.View() {
        @Override
        public void myBaseInfoResult(UserCenterBean result) {
            baseInfo = result;
        }

        @Override
        public void showToastMsg(String msg) {
            toasts.add(msg);
        }

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void hideLoadingDialog() {
        }

        @Override
        public void showNoNetworkLayout(String errorCode) {
        }
    };

    /** Asks for a captcha and logs in with its code, as LoginActivity builds the body. */
    private void login(LoginPresenter presenter, String username, String password) {
        captcha = null;
        presenter.captcha(1);
        await(() -> captcha != null);
        JSONObject body = new JSONObject();
        body.put("username", username);
        body.put("password", password);
        body.put("uuid", captcha.getUuid());
        body.put("code", STAND_IN.server.state.captchaCode(captcha.getUuid()));
        presenter.login(body.toString());
    }

    @Test
    public void loginSavesTheTokenLaterCallsCarryAndAWrongPasswordGetsTheServersMessage() {
        Context context = RuntimeEnvironment.getApplication();
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
        LoginPresenter presenter = new LoginPresenter(context, loginView);
        UserCenterPresenter userCenter = new UserCenterPresenter(userCenterView);

        userCenter.myBaseInfo();
        await(() -> toasts.size() == 1);
        assertEquals("请先登录", toasts.get(0));

        login(presenter, "admin", "wrong");
        await(() -> toasts.size() == 2);
        assertEquals("用户名或密码错误", toasts.get(1));

        login(presenter, "admin", "admin123");
        await(() -> login != null);
        assertFalse(login.getToken().isEmpty());
        assertEquals("admin", login.getUserInfo().getUsername());
        SPUtil.newInstance(context).putString("token", login.getToken());

        userCenter.myBaseInfo();
        await(() -> baseInfo != null);
        assertNotNull(baseInfo);
        assertEquals(2, toasts.size());
    }
}
