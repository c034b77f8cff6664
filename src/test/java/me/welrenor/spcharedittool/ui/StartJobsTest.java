package me.welrenor.spcharedittool.ui;

import static me.welrenor.spcharedittool.ui.AppStart.await;
import static me.welrenor.spcharedittool.ui.AppStart.browsed;
import static me.welrenor.spcharedittool.ui.AppStart.popups;
import static me.welrenor.spcharedittool.ui.AppStart.run;
import static me.welrenor.spcharedittool.ui.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.AppData;
import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.bean.NeedfulBean;
import me.welrenor.spcharedittool.ui.dialog.AdImageDialog;
import me.welrenor.spcharedittool.ui.dialog.AdTextDialog;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.util.SystemTTS;

/** What the start does beyond opening the main screen: fallbacks, bootstrap data, device registration, announcements, spoken broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Rule
    public final AppStart app = new AppStart(STAND_IN);

    @Before
    public void kj49() {
        // Each test starts on the kj49 channel. The maintenance test switches channels itself.
        AppStart.channel("kj49");
    }

    /** The first address (and its two retries) fail; the splash moves on to the next address, which answers. */
    @Test
    public void aFailingFirstAddressFallsBackToTheNextOne() throws Exception {
        // Binding port 0 gets a free port. Closing the socket at once leaves nothing listening
        // there, so connecting to it is refused.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // This must be set before the splash is created, because the splash reads it when it
        // builds its first address.
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        try {
            app.open(SplashActivity.class, null);
        } finally {
            // the splash has built its first address; the ones it falls back to reach the stand-in
            System.setProperty("api.base.url", STAND_IN.server.baseUrl);
        }
        // This is the screen the splash starts once a fallback address answers.
        Activity main = app.fromSplash().get();
        assertEquals(MainActivity2.class, main.getClass());
        assertEquals(JSONObject.toJSONString(STAND_IN.server.state.imAddresses), SPUtil.newInstance(main).getString("socket_url_array"));
    }

    /**
     * The main screen connects to IM and keeps setting/needful and every year's number table of version/all;
     * the device is registered once; a second start finds the tables and the registration and asks for neither.
     */
    @Test
    public void theMainScreenBootstrapsAndRegistersTheDeviceOnce() throws Exception {
        // The count is taken first because the shared server may already hold devices from other
        // tests. Later checks are relative to it.
        int devices = STAND_IN.server.state.devices().size();
        ActivityController<? extends Activity> first = app.toMain();
        Activity main = first.get();
        app.awaitImLogin("游客");

        NeedfulBean needful = AppData.get(STAND_IN.server.baseUrl + "setting/needful").getObject("data", NeedfulBean.class);
        SpApplication sp = SpApplication.getInstance();
        assertEquals(needful.getActiveYear(), sp.getActiveYear());
        assertEquals(needful.getCustomerServiceLink(), sp.getCustomerServiceLink());
        assertEquals(needful.getDomain() + "/", sp.getBaseDomain());
        assertEquals(needful.getSiteInfos().size(), sp.getSiteList().size());
        assertEquals(needful.getSiteInfos().get(1).getName(), sp.getSiteList().get(1).getName());

        JSONArray versions = AppData.get(STAND_IN.server.baseUrl + "version/all").getJSONArray("data");
        List<Integer> years = new ArrayList<>();
        for (int i = 0; i < versions.size(); i++) {
            // A title such as "VersionNumberZodiac-2024" gives the year 2024.
            int year = Integer.parseInt(versions.getJSONObject(i).getString("title").replace("VersionNumberZodiac-", ""));
            years.add(year);
            JSONArray table = AppData.get(STAND_IN.server.baseUrl + "zodiac/number/list/" + year).getJSONArray("data");
            JSONArray kept = JSONArray.parseArray(SPUtil.newInstance(main).getString(year + "-BallBean"));
            // Only these four fields of the 49 entries are compared with what the server sent.
            assertEquals(49, kept.size());
            for (int n = 0; n < 49; n++) {
                for (String key : new String[]{"number", "zodiacAbbreviate", "numberColor", "numberMaterial"}) {
                    assertEquals(table.getJSONObject(n).getString(key), kept.getJSONObject(n).getString(key));
                }
            }
            // Each year's version is kept under the bare year as key. 0 is read back when it is
            // missing.
            assertEquals(versions.getJSONObject(i).getLongValue("version"), SPUtil.newInstance(main).getLong(String.valueOf(year), 0));
        }
        // version_time lists the years in the order version/all returned them.
        assertEquals(years, JSONArray.parseArray(SPUtil.newInstance(main).getString("version_time"), Integer.class));

        String uuid = SPUtil.newInstance(main).getString("setting_uu_id");
        assertFalse(uuid.isEmpty());
        assertTrue(STAND_IN.server.state.devices().contains(uuid));
        assertEquals(devices + 1, STAND_IN.server.state.devices().size());

        // the next start: the same tables (nothing to fetch), the same device
        first.pause().stop().destroy();
        ActivityController<? extends Activity> second = app.toMain();
        Activity again = second.get();
        // The home is up again: some text has the form "<anything>/<one char>".
        assertTrue(texts(again.getWindow().getDecorView()).stream().anyMatch(t -> t.matches(".+/.")));
        assertEquals(uuid, SPUtil.newInstance(again).getString("setting_uu_id"));
        assertEquals(devices + 1, STAND_IN.server.state.devices().size());

        // a start with only an earlier year's table to fetch shows the home once that table is in
        SPUtil.newInstance(again).putString(years.get(0) + "-BallBean", "");
        second.pause().stop().destroy();
        Activity third = app.toMain().get();
        assertEquals(49, JSONArray.parseArray(SPUtil.newInstance(third).getString(years.get(0) + "-BallBean")).size());
    }

    /** When version/all fails (the server under maintenance) either main screen shows 系统维护中; its 确定 closes it. */
    @Test
    public void aFailingVersionCallShowsTheMaintenanceNotice() throws Exception {
        // The flag is cleared in finally so a failure here does not leave later tests in
        // maintenance.
        STAND_IN.server.http.maintenance = true;
        try {
            for (String channel : new String[]{"kj49", "kj491"}) {
                AppStart.channel(channel);
                // no year table: the draw shows unformatted, so wait for the screen, not for the draw
                app.open(SplashActivity.class, null);
                Activity main = app.mainOpened().get();
                run(() -> AppStart.text(main.getWindow().getDecorView(), "系统维护中....") != null);
                AppStart.text(main.getWindow().getDecorView(), "确定").performClick();
                assertTrue(main.isFinishing());
                // The notice shows once per install, so the flag is reset or the second channel
                // would not show it.
                SPUtil.newInstance(main).putBoolean("dialog_maintain", false); // it shows once per install
            }
        } finally {
            STAND_IN.server.http.maintenance = false;
        }
    }

    /** The stand-in's announcements pop up once over the home; their button and picture open the browser. */
    @Test
    public void theAnnouncementsPopUpOnceAndTheirLinksOpenTheBrowser() throws Exception {
        Activity main = app.toMain().get();
        // Both dialogs must be up before either is tapped.
        run(() -> popups(main, AdTextDialog.class).size() == 1 && popups(main, AdImageDialog.class).size() == 1);
        View text = popups(main, AdTextDialog.class).get(0);
        assertTrue(texts(text).containsAll(List.of("公告", "欢迎使用本应用，开奖结果仅供参考。", "查看详情")));

        // The right button opens notice 1 in the browser, and the left one dismisses the text
        // dialog.
        AppStart.tap(text.findViewById(R.id.tv_btn_r));
        browsed(STAND_IN.server.baseUrl + "file/notice/1");
        AppStart.tap(text.findViewById(R.id.tv_btn_l));
        run(() -> popups(main, AdTextDialog.class).isEmpty());

        popups(main, AdImageDialog.class).get(0).findViewById(R.id.iv_ad_image).performClick();
        browsed(STAND_IN.server.baseUrl + "file/notice/2");
        run(() -> popups(main, AdImageDialog.class).isEmpty());

        // pulled to refresh, the home reloads page/site but does not announce again
        SwipeRefreshLayout refresh = HomeTest.home(main).findViewById(R.id.srl_layout);
        // The listener is a private field of SwipeRefreshLayout. Calling it directly refreshes
        // without a swipe gesture.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(refresh, "mListener");
        listener.onRefresh();
        run(() -> !refresh.isRefreshing());
        // Tasks posted after the refresh ends run before the check, so any new popup would already
        // be showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popups(main, AdTextDialog.class).isEmpty());
        assertTrue(popups(main, AdImageDialog.class).isEmpty());
    }

    /** A TTS broadcast from the IM server is spoken (once the speech engine is up, and straight away after). */
    @Test
    public void aTtsBroadcastIsSpoken() throws Exception {
        // the app-wide speaker is made on the first broadcast of this app run
        ReflectionHelpers.setStaticField(SystemTTS.class, "instance", null);
        app.toMain();
        app.awaitImLogin("游客");
        STAND_IN.server.im.broadcast("TTS", "第149期开奖结果已出");
        // The speaker is created lazily, so the TextToSpeech instance only exists after this.
        await(() -> ReflectionHelpers.getStaticField(SystemTTS.class, "instance") != null);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertNotNull(tts.getOnInitListener());
        // The shadow engine never initialises by itself. Firing SUCCESS releases the text queued
        // while it was starting.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("第149期开奖结果已出", tts.getLastSpokenText());

        STAND_IN.server.im.broadcast("TTS", "直播即将开始");
        // Now that the engine is up, the second broadcast is spoken without another init.
        await(() -> "直播即将开始".equals(tts.getLastSpokenText()));
        assertEquals(List.of("第149期开奖结果已出", "直播即将开始"), tts.getSpokenTextList());
    }
}
