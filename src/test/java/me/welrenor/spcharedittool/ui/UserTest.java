/*
 * Robolectric tests that drive the kj49 main screen through login, logout and the user centre, and
 * check the app against the StandIn server. The class-wide StandIn rule serves the HTTP and IM
 * side for the class, and the per-test AppStart rule built on it starts the app and provides login
 * and IM waits. The kj49 channel is set before each test body. Helpers read a started Intent's
 * single extra, read the resource id an ImageView's drawable came from, and fetch the user's
 * counts straight from the server with the app's stored token, so the screen can be compared with
 * the server's own answer.
 */
package me.welrenor.spcharedittool.ui;

import static me.welrenor.spcharedittool.ui.AppStart.browsed;
import static me.welrenor.spcharedittool.ui.AppStart.next;
import static me.welrenor.spcharedittool.ui.AppStart.run;
import static me.welrenor.spcharedittool.ui.AppStart.tap;
import static me.welrenor.spcharedittool.ui.HomeTest.shown;
import static me.welrenor.spcharedittool.ui.HomeTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.databinding.FragmentUserCenterBinding;
import me.welrenor.spcharedittool.fragment.NewHomeFragment2;
import me.welrenor.spcharedittool.fragment.UserCenterFragment;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.util.UsersCache;

/** The user's jobs on the kj49 main screen: log in and out from the home, the user centre behind the login gate. */
@RunWith(RobolectricTestRunner.class)
public class UserTest {

    /**
     * Must be static and created before the instance rule below, because AppStart is constructed
     * from it; as a ClassRule it is set up once for the whole class.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * A fresh AppStart for each test, wired to the StandIn server, used to reach the main screen,
     * log in and wait for IM logins.
     */
    @Rule
    public final AppStart app = new AppStart(STAND_IN);

    @Before
    public void kj49() {
        // Rules wrap @Before methods, so this runs after the rules' setup and before the test
        // body; app.toMain() in each test therefore starts under the kj49 channel.
        AppStart.channel("kj49");
    }

    /**
     * Asserts that the Intent carries exactly one extra and returns it as a string whatever its
     * key, so an int extra of 2 comes back as "2"; an Intent with no extras at all throws a
     * NullPointerException before the assertion is reached.
     */
    static String extra(Intent intent) {
        assertEquals(1, intent.getExtras().size());
        return String.valueOf(intent.getExtras().get(intent.getExtras().keySet().iterator().next()));
    }

    /**
     * Uses Robolectric's shadow of the drawable to get the resource id it was created from, so
     * tests compare R.mipmap ids instead of bitmaps.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** my/base/info as the stand-in answers it for the logged-in user. */
    static JSONObject baseInfo(Activity screen) throws Exception {
        // A direct connection outside the app, so the expected counts come from the server and not
        // from what the screen shows.
        URLConnection c = new URL(STAND_IN.server.baseUrl + "my/base/info").openConnection();
        // The header carries the token the app stored at login, so the server answers for the same
        // user the screen displays.
        c.setRequestProperty("token", SPUtil.newInstance(screen).getString("token"));
        try (InputStream in = c.getInputStream()) {
            // Reads the whole body as UTF-8 and returns only its data object; try-with-resources
            // closes the stream even when parsing fails.
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }

    /** The home's login button logs in (LoginActivity), then logs out: token and user gone, IM back to a guest. */
    @Test
    public void logInAndOutFromTheHome() throws Exception {
        // Keeps the controller and not just the activity, because app.logIn needs it.
        ActivityController<? extends Activity> controller = app.toMain();
        Activity main = controller.get();
        // The IM side must already be logged in as the guest user before the button is tapped.
        app.awaitImLogin("游客");
        // Scans the fragments attached to the main activity for the home; if none matches, home
        // stays null and the next line throws.
        NewHomeFragment2 home = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHomeFragment2) {
                home = (NewHomeFragment2) f;
            }
        }
        // One ImageView is both the login and the logout button, and its icon shows which state
        // the home is in.
        ImageView button = home.binding.tvLogin;
        assertEquals(R.mipmap.icon_login, icon(button));

        // While logged out, the tap leads to the login screen, and logIn completes it with the
        // given credentials.
        tap(button);
        app.logIn(controller, "laowang", "123456");
        app.awaitImLogin("laowang");
        // After login the same button shows the logout icon.
        assertEquals(R.mipmap.write_off, icon(button));

        // The second tap logs out, which returns the icon, the stored token, the user info, the
        // cached user name and the IM session to the guest state.
        tap(button);
        assertEquals(R.mipmap.icon_login, icon(button));
        assertEquals("", SPUtil.newInstance(main).getString("token"));
        assertEquals("", SPUtil.newInstance(main).getString("userinfo"));
        assertEquals("游客", UsersCache.getInstance().getUserInfoBean().getUsername());
        app.awaitImLogin("游客");

        // logged out, the user centre is behind the gate again
        tab(main, "我的");
        // While logged out, the user tab starts LoginActivity instead of switching, so the home
        // stays shown.
        next(LoginActivity.class);
        assertTrue(shown(main) instanceof NewHomeFragment2);
    }

    /** Tab 3 asks for a login first; then the user centre shows the user and its counts, and its shortcuts lead on. */
    @Test
    public void theUserCentreBehindTheLoginGate() throws Exception {
        ActivityController<? extends Activity> controller = app.toMain();
        Activity main = controller.get();
        // No login yet, so this first tap only hits the gate.
        tab(main, "我的");
        assertTrue(shown(main) instanceof NewHomeFragment2);
        // The tab is tapped again after logIn because the first tap did not switch fragments.
        app.logIn(controller, "xiaoming", "123456");

        tab(main, "我的");
        // The switch and the counts arrive after the tap, so these checks are handed to run as
        // conditions.
        run(() -> shown(main) instanceof UserCenterFragment);
        FragmentUserCenterBinding centre = ((UserCenterFragment) shown(main)).binding;
        assertEquals("xiaoming", centre.tvUserName.getText().toString());
        JSONObject info = baseInfo(main);
        // Polls the release count until it matches; the other three counts are then asserted
        // directly.
        run(() -> info.getString("publish").equals(centre.tvReleaseQuantity.getText().toString()));
        assertEquals(info.getString("collect"), centre.tvCollectQuantity.getText().toString());
        assertEquals(info.getString("thumbUp"), centre.tvLikedQuantity.getText().toString());
        assertEquals(info.getString("follows"), centre.tvFocusQuantity.getText().toString());

        // a like elsewhere shows in the count once the centre is pulled to refresh
        ApiClient.requestService.actionThumbUp("3", "102", true).toBlocking().first();
        // The expected liked count is the earlier count plus one, so 4 becomes "5".
        String liked = String.valueOf(info.getIntValue("thumbUp") + 1);
        // Reads the refresh listener from SwipeRefreshLayout's private mListener field and calls
        // it directly, in place of a pull gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(centre.srlLayout, "mListener");
        refresh.onRefresh();
        run(() -> liked.equals(centre.tvLikedQuantity.getText().toString()));

        // Each count row opens DiscoveryStatusListActivity with a single extra naming its list.
        tap(centre.llRelease);
        assertEquals("post", extra(next(DiscoveryStatusListActivity.class)));
        tap(centre.llCollect);
        assertEquals("collect", extra(next(DiscoveryStatusListActivity.class)));
        tap(centre.llLiked);
        assertEquals("liked", extra(next(DiscoveryStatusListActivity.class)));
        tap(centre.llFocus);
        assertEquals("focus", extra(next(DiscoveryStatusListActivity.class)));
        // Codes and views are paired by index, and each of the five shortcuts must open
        // HelpListActivity with its code as the only extra.
        String[] codes = {"TM", "BS", "SX", "WX", "JQ"};
        android.view.View[] tools = {centre.llOne, centre.llTwo, centre.llThree, centre.llFour, centre.llFive};
        for (int i = 0; i < codes.length; i++) {
            tap(tools[i]);
            assertEquals(codes[i], extra(next(HelpListActivity.class)));
        }
        tap(centre.llIm);
        next(ChatRoomListActivity.class);
        tap(centre.llPlayback);
        // Playback passes the app's current site, as a string, in its only extra.
        assertEquals(String.valueOf(SpApplication.getInstance().getSite()), extra(next(VideoPlayerListActivity.class)));
        tap(centre.llAboutUs);
        next(AboutActivity.class);
        // Withdraw opens nothing and only shows a toast.
        tap(centre.tvWithdraw);
        assertEquals("功能开发中，敬请期待...", ShadowToast.getTextOfLatestToast());

        // Customer service opens the stand-in's link in the browser
        tap(centre.llService);
        // Customer service goes to the browser at the server's file/kefu URL.
        browsed(STAND_IN.server.baseUrl + "file/kefu");
    }
}
