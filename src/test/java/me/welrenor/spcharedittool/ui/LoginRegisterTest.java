/*
 * Drives the login and registration screens under Robolectric against one StandIn server for the
 * whole class, and checks the login gate that opens them. Each test fills the screen's fields,
 * taps its button and waits for the outcome. It then checks the latest toast, the token and user
 * info saved through SPUtil, and the user held by UsersCache. Captcha codes come from the server's
 * state, looked up by the uuid of the captcha the screen fetched, so a test can type the right
 * code.
 */
package me.welrenor.spcharedittool.ui;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.bean.CaptchaBean;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.util.LoginUtilsKt;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.util.UsersCache;

/** LoginActivity and RegisterActivity against the stand-in, and the login gate that opens them. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    /**
     * As a class rule, StandIn is applied once around all tests of this class, not around each
     * test.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Before
    public void pointAtStandIn() {
        // Before every test the HTTP client is reset to the default timeout and this base URL, so
        // no test inherits client settings from another.
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
    }

    /** Waits for the captcha the screen asked for (a new one after a tap on the picture) and returns its code. */
    private static String captchaCode(Activity screen, CaptchaBean before) {
        // This compares by reference. With before null, it waits for the captcha loaded as the
        // screen starts. With an earlier bean, it waits for the one fetched after a tap.
        await(() -> ReflectionHelpers.getField(screen, "captchaBean") != before);
        CaptchaBean captcha = ReflectionHelpers.getField(screen, "captchaBean");
        // The code is read from the server's state by this captcha's uuid.
        return STAND_IN.server.state.captchaCode(captcha.getUuid());
    }

    private static String token(Activity a) {
        return SPUtil.newInstance(a).getString("token");
    }

    @Test
    public void loginWithTheRightCaptchaAndPasswordSavesTheTokenAndUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.captchaEt.setText(captchaCode(login, null));
        login.binding.username.setText("admin");
        login.binding.passwordEt.setText("admin123");
        AppStart.tap(login.binding.login);
        // Waits until the screen finishes, then checks what the login saved.
        await(login::isFinishing);

        assertEquals("登陆成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(token(login).isEmpty());
        // The saved user info is JSON text, and the quoted name shows that admin's record was
        // written.
        assertTrue(SPUtil.newInstance(login).getString("userinfo").contains("\"admin\""));
        assertEquals("admin", UsersCache.getInstance().getUserInfoBean().getUsername());
        assertEquals(10001L, (long) UsersCache.getInstance().getUserInfoBean().getChatId());
    }

    @Test
    public void aWrongPasswordOrCaptchaShowsTheServersMessageAndSavesNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.captchaEt.setText(captchaCode(login, null));
        login.binding.username.setText("admin");
        login.binding.passwordEt.setText("wrong");
        AppStart.tap(login.binding.login);
        // The server's error text arrives as a toast once the reply is handled.
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // the used captcha is gone: a tap on the picture fetches another, then a wrong code
        CaptchaBean first = ReflectionHelpers.getField(login, "captchaBean");
        AppStart.tap(login.binding.captchaIv);
        String code = captchaCode(login, first);
        // Picks a code that surely differs from the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        login.binding.captchaEt.setText(code.equals("0000") ? "1111" : "0000");
        login.binding.passwordEt.setText("admin123");
        AppStart.tap(login.binding.login);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Runs all pending main-thread work first, so that a late finish or save would show up in
        // the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertTrue(token(login).isEmpty());
        assertEquals("", SPUtil.newInstance(login).getString("userinfo"));
        // With nothing saved, UsersCache still holds its default user, not admin.
        assertEquals("游客", UsersCache.getInstance().getUserInfoBean().getUsername());
    }

    @Test
    public void registerLandsLoggedIn() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.captchaEt.setText(captchaCode(register, null));
        register.binding.username.setText("newcomer");
        register.binding.passwordEt.setText("pw123456");
        register.binding.passwordAgainEt.setText("pw123456");
        AppStart.tap(register.binding.login);
        await(register::isFinishing);

        assertEquals("注册登录成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(token(register).isEmpty());
        assertEquals("newcomer", UsersCache.getInstance().getUserInfoBean().getUsername());
    }

    @Test
    public void anEmptyUsernameIsRefusedByTheScreenItself() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The captcha text is never sent. The toast is checked right after the tap with no await,
        // so the screen must refuse before any request.
        login.binding.captchaEt.setText("1234");
        login.binding.passwordEt.setText("admin123");
        AppStart.tap(login.binding.login);
        assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.captchaEt.setText("1234");
        register.binding.passwordEt.setText("pw");
        register.binding.passwordAgainEt.setText("pw");
        AppStart.tap(register.binding.login);
        assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing() || register.isFinishing());
        assertTrue(token(login).isEmpty());
    }

    @Test
    public void theGateOpensLoginWithoutATokenAndEachScreenSwitchesToTheOther() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With no token saved, isLogin returns false and starts LoginActivity from the caller.
        assertFalse(LoginUtilsKt.isLogin(caller));
        // getNextStartedActivity removes the intent it returns, so each later call sees only newer
        // starts.
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        // The title bar's right button starts the other screen and finishes this one, for both
        // screens.
        AppStart.tap(login.binding.included.tvRight);
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        AppStart.tap(register.binding.included.tvRight);
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(register.isFinishing());

        SPUtil.newInstance(caller).putString("token", "t");
        // Once a token is saved, isLogin returns true and the gate starts nothing, so no further
        // intent is queued.
        assertTrue(LoginUtilsKt.isLogin(caller));
        assertNull(shadowOf(caller).getNextStartedActivity());
    }
}
