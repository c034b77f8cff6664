/*
 * Drives EventUtils.eventSkip from a ConventionActivity page and checks, for each link type, which
 * screen it starts and with which extras, or what it does instead: a toast, the clipboard, a
 * server call or a popup. setUp builds the page from the intent that ConventionActivity.launch
 * produced, and close ends its lifecycle after every test. Server effects are checked by counting
 * exact request strings in standIn.server.http.calls. The test waits for them because they arrive
 * asynchronously, and login state carries over from one step of the test to the next.
 */
package me.welrenor.spcharedittool.ui;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.ui.dialog.ReplyPopup;
import me.welrenor.spcharedittool.util.EventUtils;

/** util/EventUtils.eventSkip, the dispatcher of every server link (banner, menu tile, ad, CMS button, rich text), from a page. */
@RunWith(RobolectricTestRunner.class)
public class ServerLinksTest {

    /**
     * A fresh StandIn per test, so the recorded call list starts empty for each test method.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    private ActivityController<ConventionActivity> controller;
    private Activity page;

    @Before
    public void setUp() {
        // ApiClient is initialised with its TIME_OUT and a fixed base address before any activity
        // is created.
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
        Activity caller = Posts.caller();
        // launch only starts an intent from the caller; the next line picks that intent up, so the
        // page gets the same id "1" and article_detail type extras a real launch passes.
        ConventionActivity.launch(caller, "1", EventUtils.article_detail);
        controller = Robolectric.buildActivity(ConventionActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        page = controller.get();
    }

    @After
    public void close() {
        // Runs the full pause, stop, destroy sequence so the next test builds its page from
        // scratch.
        controller.pause().stop().destroy();
    }

    /** Follows the link; returns the screen it started, or null. */
    private Intent follow(String content, String urlType) {
        EventUtils.eventSkip(page, content, urlType);
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // link started, and null means the link started nothing.
        return shadowOf(page).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        // Drops the ui package prefix, e.g. "me.welrenor.spcharedittool.ui.WebActivity" becomes
        // "WebActivity"; classes outside that package keep their full name.
        return intent.getComponent().getClassName().replace("me.welrenor.spcharedittool.ui.", "");
    }

    private void awaitCall(String call, long times) {
        // Waits for an exact count, not at least one, so the checks below also pin how many times
        // a call was made.
        await(() -> standIn.server.http.calls.stream().filter(call::equals).count() == times);
    }

    @Test
    public void everyLinkTypeLeadsWhereItsCodeSays() {
        assertNull(follow("https://example.org/", "none"));
        Intent web = follow("https://example.org/a", "link");
        assertEquals("WebActivity", screen(web));
        assertEquals("https://example.org/a", web.getStringExtra("url"));
        Intent browser = follow("https://example.org/b", "linkBrowser");
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/b", browser.getDataString());
        // The same link type with content lacking an http(s) scheme starts nothing.
        assertNull(follow("example.org/b", "linkBrowser")); // only http(s) addresses
        // openMain turns the content into an int extra: "2" becomes site 2. goappointmodule below
        // instead passes its site as the string "1".
        Intent trend = follow("2", "openMain");
        assertEquals("TrendListActivity", screen(trend));
        assertEquals(2, trend.getIntExtra("site", 0));
        Intent tab = follow("tabbar:discover", "goappointpage");
        assertEquals("MainActivity2", screen(tab));
        assertEquals("tabbar:discover", tab.getStringExtra("stateCode"));
        Intent video = follow("module:video:1", "goappointmodule");
        assertEquals("VideoPlayerListActivity", screen(video));
        assertEquals("1", video.getStringExtra("site"));
        for (String[] link : new String[][]{{"host-url://page/{2}", EventUtils.page}, {"host-url://article/detail/{1}", EventUtils.article_detail},
                {"host-url://article/history/{1}", EventUtils.article_history}}) {
            Intent open = follow(link[0], "domain");
            assertEquals("ConventionActivity", screen(open));
            assertEquals(List.of(link[0].replaceAll("\\D", ""), link[1]), List.of(open.getStringExtra("id"), open.getStringExtra("type")));
        }
        // Logged out, the auth links open the login and register screens.
        assertEquals("LoginActivity", screen(follow("host-url://auth/login", "domain")));
        assertEquals("RegisterActivity", screen(follow("host-url://auth/register", "domain")));

        Posts.login(standIn, "xiaoming", "123456");
        // Once logged in, the same links start nothing and a toast reports the login state
        // instead.
        assertNull(follow("host-url://auth/login", "domain"));
        assertEquals("已登录", ShadowToast.getTextOfLatestToast());
        assertNull(follow("host-url://auth/register", "domain"));

        // the action links: follow and thumb-up call the server; reply opens the composer, which sends it
        follow("host-url://action/follow/{1}", "domain");
        // The {1} placeholder becomes authorId=1, and the link sends isFollow=true.
        awaitCall("POST action/follow?authorId=1&isFollow=true", 1);
        follow("host-url://action/thumbup/{2}{1}", "domain");
        // Placeholders are read in order: {2}{1} gives type=2 and linkId=1.
        awaitCall("POST action/thumbUp?type=2&linkId=1&isUp=true", 1);
        follow("host-url://action/article/reply/{1}{0}", "domain");
        // The reply link opens a ReplyPopup instead of calling the server; the text typed into it
        // is what gets sent.
        ReplyPopup reply = AppStart.popups(page, ReplyPopup.class).get(0);
        ((EditText) reply.findViewById(R.id.et_input)).setText("说得好");
        reply.findViewById(R.id.tv_send).performClick();
        await(() -> AppStart.popups(page, ReplyPopup.class).isEmpty()); // sent, it closes
        awaitCall("POST action/article/reply", 1);
        // Still one follow call: neither the thumb-up nor the reply sent another one.
        assertEquals(1, standIn.server.http.calls.stream().filter(c -> c.startsWith("POST action/follow")).count());

        // share: the rooms to pick from, then the article into the one picked
        follow("host-url://action/share/{1}", "domain");
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        // The share popup is the last child added to the decor view; the wait also covers its room
        // list, which fills only after the server answers.
        await(() -> decor.getChildAt(decor.getChildCount() - 1) instanceof BasePopupView
                && ((RecyclerView) decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0);
        BasePopupView rooms = (BasePopupView) decor.getChildAt(decor.getChildCount() - 1);
        // The first room is picked before pressing share.
        Posts.row(rooms.findViewById(R.id.rv_list), 0).performClick();
        rooms.findViewById(R.id.tv_share).performClick();
        await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, standIn.server.http.calls.stream().filter("GET action/share/1/10002/1"::equals).count());

        assertNull(follow("六合彩资料", "copy"));
        assertEquals("六合彩资料", ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("复制内容:六合彩资料", ShadowToast.getTextOfLatestToast());

        EventUtils.eventSkip(page, "2", "goChatRoomId");
        Intent[] room = new Intent[1];
        // The chat room screen starts only after a server lookup, so the test polls. A one-element
        // array holds the intent because the lambda can only capture effectively final variables.
        await(() -> (room[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals("ChatRoomActivity", screen(room[0]));
        // The room id arrives as a long extra, and the room name comes from the server's answer.
        assertEquals(List.of(2L, "澳门彩交流群"), List.of(room[0].getLongExtra("id", 0), room[0].getStringExtra("RoomName")));
        assertEquals(1, standIn.server.http.calls.stream().filter("GET chat/rooms/one?chatRoomId=2"::equals).count());
    }
}
