/*
 * Robolectric tests that start the app's main screen and check its home tab, quick-jump menu, draw
 * countdown and like flow against data fetched directly from the STAND_IN server. Expected values
 * come from the server's discover/list endpoint and from app.latest/app.drawAt, and the UI is then
 * compared with them. Static helpers find the home fragment nested inside tab 0, find the fragment
 * currently shown, force RecyclerViews to a tall layout so all rows exist as children, and step
 * the main looper's clock. The server is shared by the whole class, and some tests move its draw
 * clock or empty its IM address list before starting the activity.
 */
package me.welrenor.spcharedittool.ui;

import static me.welrenor.spcharedittool.ui.AppStart.await;
import static me.welrenor.spcharedittool.ui.AppStart.next;
import static me.welrenor.spcharedittool.ui.AppStart.popups;
import static me.welrenor.spcharedittool.ui.AppStart.run;
import static me.welrenor.spcharedittool.ui.AppStart.shows;
import static me.welrenor.spcharedittool.ui.AppStart.tap;
import static me.welrenor.spcharedittool.ui.AppStart.tapRow;
import static me.welrenor.spcharedittool.ui.AppStart.text;
import static me.welrenor.spcharedittool.ui.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import me.welrenor.spcharedittool.AppData;
import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.fragment.DiscoverFragment;
import me.welrenor.spcharedittool.fragment.DiscoverListFragment;
import me.welrenor.spcharedittool.fragment.LotteryListFragment;
import me.welrenor.spcharedittool.fragment.NewHomeFragment;
import me.welrenor.spcharedittool.fragment.NewHomeFragment2;
import me.welrenor.spcharedittool.fragment.TrendListFragment;
import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;
import me.welrenor.spcharedittool.ui.dialog.MenuDialog;
import me.welrenor.spcharedittool.util.TimeUtils;

/** The kj33/kj49 home (MainActivity2 tab 0: NewHomeFragment2 / NewHomeFragment), reached from the start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A static class rule, so a single server object serves every test method in this class
     * instead of one per test.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * A per-test rule built on the shared server; each test reaches the main activity through its
     * toMain() and reads draws through latest/drawAt.
     */
    @Rule
    public final AppStart app = new AppStart(STAND_IN);

    @Before
    public void kj49() {
        // Runs before each test body, so the main activity is always started under the kj49
        // channel.
        AppStart.channel("kj49");
    }

    /**
     * Reads only the first page of up to 40 posts for the category, in server order, so a category
     * with more posts is checked only on those 40. A response without data.list makes the chained
     * getters fail with an exception instead of returning an empty list.
     */
    static List<String> postTitles(String categoryId) throws Exception {
        JSONArray list = AppData.get(STAND_IN.server.baseUrl + "discover/list?categoryId=" + categoryId + "&page=1&size=40")
                .getJSONObject("data").getJSONArray("list");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            titles.add(list.getJSONObject(i).getString("title"));
        }
        return titles;
    }

    /** The like count of a site-1 post as the stand-in has it. */
    static String serverLikes(String title) {
        // Checked exceptions from the fetch are rethrown unchecked, so the method needs no throws
        // clause and can be called inside the condition lambdas below.
        try {
            JSONArray list = AppData.get(STAND_IN.server.baseUrl + "discover/list?categoryId=1&page=1&size=40")
                    .getJSONObject("data").getJSONArray("list");
            for (int i = 0; i < list.size(); i++) {
                if (title.equals(list.getJSONObject(i).getString("title"))) {
                    // thumbUp is read as a string so it can be compared directly with the text of
                    // the row's like counter.
                    return list.getJSONObject(i).getString("thumbUp");
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Null when the title is not on category 1's first page; a caller's liked.equals(null) is
        // then just false.
        return null;
    }

    /** The NewHomeFragment inside tab 0. */
    static View home(Activity main) {
        // Searches two levels: the activity's top-level fragments, then the children of any
        // NewHomeFragment2. It returns the view of the first NewHomeFragment it finds, which can
        // be null if that fragment has no view yet.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHomeFragment2) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof NewHomeFragment) {
                        return c.getView();
                    }
                }
            }
        }
        throw new AssertionError("no home");
    }

    /** A list laid out tall enough for all its rows (the home's feed sits under a long header). */
    static RecyclerView laidOut(RecyclerView list) {
        // Exact specs of 1080 by 20000 px make the RecyclerView lay out and attach rows far below
        // the long header. With default bounds, only the rows that fit would be children, and
        // getChildCount/getChildAt would never see the rest.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The post row of the list showing this title. */
    static View row(RecyclerView list, String title) {
        // Only attached children are searched, so callers pass the list through laidOut first.
        // Requiring R.id.ll_like skips header or ad rows that happen to contain the same title
        // text.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.ll_like) != null && text(row, title) != null) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    static void tab(Activity main, String title) {
        ((View) text(main.findViewById(R.id.tab_bar), title).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment of MainActivity2 the user sees. */
    static Fragment shown(Activity main) {
        // If several fragments were added and not hidden, the first in the manager's list wins;
        // null when none qualifies.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** The site tabs, banner, the menus and ads of the site, the post feed; another site tab shows that site's. */
    @Test
    public void theHomeShowsTheSiteAndAnotherSiteTabSwitchesEverything() throws Exception {
        // The app is expected to open on site 1 with Hong Kong menus, so site 2's menu must be
        // absent until its tab is clicked.
        Activity main = app.toMain().get();
        View home = home(main);
        run(() -> texts(home).containsAll(List.of("香港资料", "开奖记录", "开奖视频", "复制客服QQ")));
        List<String> shown = texts(home);
        assertTrue(shown.containsAll(List.of("香港图库", "澳门图库", "综合讨论")));
        assertFalse(shown.contains("澳门资料"));
        // getRealCount counts the banner's own items without the extra copies used for looping, so
        // 2 is the number of banner entries.
        assertEquals(2, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());
        tap(home.findViewById(R.id.tv_open_record));
        next(TrendListActivity.class);
        tap(home.findViewById(R.id.tv_open_video));
        assertEquals("1", next(VideoPlayerListActivity.class).getStringExtra("site"));
        RecyclerView feed = home.findViewById(R.id.rv_list);
        // Category 1 posts belong to the site shown first and category 2 posts to the Macau tab;
        // each list is fetched once and reused after the switch.
        List<String> hongKong = postTitles("1"), macauPosts = postTitles("2");
        run(() -> texts(laidOut(feed)).containsAll(hongKong));
        // containsAll is false as soon as one category-2 title is missing, so this holds if any
        // Macau post is absent from the first site's feed.
        assertFalse(texts(laidOut(feed)).containsAll(macauPosts));

        // The ad row goes where the stand-in's ad points (module:video:1)
        RecyclerView ads = home.findViewById(R.id.rv_ad);
        // Exactly one ad row is expected, so child 0 of the ad list is that row.
        assertEquals(1, ads.getAdapter().getItemCount());
        ads.getChildAt(0).performClick();
        assertEquals("1", next(VideoPlayerListActivity.class).getStringExtra("site"));

        text(home.findViewById(R.id.ll_tab_layout), "澳门图库").performClick();
        JSONObject macau = app.latest(2);
        // The site-2 draw is fetched before waiting, so the condition compares the screen with a
        // fixed expected draw.
        run(() -> shows(main, macau) && texts(home).containsAll(List.of("澳门资料", "聊天室", "发现图库")));
        assertFalse(texts(home).contains("香港资料"));
        run(() -> texts(laidOut(feed)).containsAll(macauPosts));
        assertFalse(texts(laidOut(feed)).contains(hongKong.get(0)));

        // the third draw tab (综合讨论) shows its site's draw
        text(home.findViewById(R.id.ll_tab_layout), "综合讨论").performClick();
        JSONObject hk = app.latest(1);
        run(() -> shows(main, hk));
    }

    /** The keyword filters the site's menus, an empty one brings them back; a copy menu copies its text. */
    @Test
    public void theMenuFilterAndTheCopyMenu() throws Exception {
        Activity main = app.toMain().get();
        View home = home(main);
        View menus = home.findViewById(R.id.rv_menus);
        List<String> all = List.of("香港资料", "开奖记录", "开奖视频", "复制客服QQ");
        run(() -> texts(menus).containsAll(all));
        TextView input = home.findViewById(R.id.et_input);
        input.setText("资料");
        tap(home.findViewById(R.id.tv_search));
        run(() -> !texts(menus).contains("开奖记录"));
        assertTrue(texts(menus).contains("香港资料"));
        input.setText("");
        run(() -> texts(menus).containsAll(all));

        tapRow(main, "复制客服QQ");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800800800", clipboard.getText().toString());
        assertEquals("复制内容:800800800", ShadowToast.getTextOfLatestToast());
    }

    /** The quick-jump menu over the home (and over the discover tab) and where each entry goes. */
    @Test
    public void theQuickJumpMenu() throws Exception {
        // The controller is kept so that intents caught by next(MainActivity2.class) can be handed
        // back to this same activity with newIntent.
        ActivityController<? extends Activity> controller = app.toMain();
        Activity main = controller.get();
        View home = home(main);
        View chat = home.findViewById(R.id.iv_chat);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();

        tap(chat);
        // Opening the menu sets the chat button to INVISIBLE, which keeps its space; navigating
        // away closes the menu and restores VISIBLE.
        assertEquals(View.INVISIBLE, chat.getVisibility());
        run(() -> decor.findViewById(R.id.ll_chat_room) != null);
        decor.findViewById(R.id.ll_chat_room).performClick();
        next(ChatRoomListActivity.class);
        run(() -> decor.findViewById(R.id.ll_chat_room) == null);
        assertEquals(View.VISIBLE, chat.getVisibility());

        tap(chat);
        // The condition also requires site 1 to be current, because the live entry's intent is
        // expected to carry site "1".
        run(() -> decor.findViewById(R.id.ll_live) != null && SpApplication.instance.getSite() == 1);
        decor.findViewById(R.id.ll_live).performClick();
        assertEquals("1", next(VideoPlayerListActivity.class).getStringExtra("site"));

        // 发现: MainActivity2 (singleTask) gets the intent and shows the discover tab
        tap(chat);
        run(() -> decor.findViewById(R.id.ll_add_detail) != null);
        decor.findViewById(R.id.ll_add_detail).performClick();
        Intent discover = next(MainActivity2.class);
        // Robolectric delivers the caught Intent to the existing activity instance, the path a
        // singleTask activity's onNewIntent takes.
        controller.newIntent(discover);
        run(() -> shown(main) instanceof DiscoverFragment);

        // the same menu over the discover tab: its close button closes it, 首页 goes back to the home tab
        View add = shown(main).getView().findViewById(R.id.iv_add);
        tap(add);
        run(() -> popups(main, MenuDialog.class).size() == 1);
        tap(popups(main, MenuDialog.class).get(0).findViewById(R.id.iv_close));
        run(() -> popups(main, MenuDialog.class).isEmpty());
        tap(add);
        run(() -> decor.findViewById(R.id.ll_home) != null);
        decor.findViewById(R.id.ll_home).performClick();
        controller.newIntent(next(MainActivity2.class));
        run(() -> shown(main) instanceof NewHomeFragment2);
        assertEquals(View.VISIBLE, add.getVisibility());
    }

    /**
     * The countdown to the next draw runs to zero as the draw gets under way; over IM its numbers come in one by
     * one, then its result, and the countdown runs to the following draw.
     */
    @Test
    public void theDrawUnderWayComesInOverImNumberByNumber() throws Exception {
        // Times here are in seconds: next is site 1's next draw time and takes is how long a draw
        // runs. Starting 40 s early gives a countdown within the 10–49 s the regex accepts.
        long next = app.latest(1).getLongValue("nextTimestamp"), takes = STAND_IN.server.state.drawTakes();
        STAND_IN.server.state.setDrawClock(next - 40);
        Activity main = app.toMain().get();
        app.awaitImLogin("游客");
        TextView time = home(main).findViewById(R.id.tv_time);
        run(() -> time.getText().length() > 0);
        String first = time.getText().toString();
        assertTrue(first, first.matches("开奖倒计时: 00:00:[1-4]\\d"));
        // Steps the clock one second at a time until the countdown reaches its last second, before
        // any draw data is pushed.
        tick(() -> time.getText().toString().equals("开奖倒计时: 00:00:01"));

        JSONObject drawing = app.drawAt(1, next);
        // At the moment the draw starts, all seven numbers are still unknown.
        assertEquals("?,?,?,?,?,?,?", drawing.getString("code"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView title = home(main).findViewById(R.id.tv_open_title);
        assertEquals("第" + drawing.getString("count") + "期最新开奖结果", title.getText().toString());
        for (int k = 1; k <= 7; k++) {
            // (k*takes+7)/8 rounds k*takes/8 up to a whole second. With takes=80, k=1 gives 10 and
            // k=7 gives 70, so each step lands on the k-th eighth of the draw.
            String[] code = app.drawAt(1, next + (k * takes + 7) / 8).getString("code").split(",");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            List<String> balls = textsAt(home(main).findViewById(R.id.open_main), R.id.tv_ball1, R.id.tv_ball2,
                    R.id.tv_ball3, R.id.tv_ball4, R.id.tv_ball5, R.id.tv_ball6, R.id.tv_ball7);
            // The balls not yet drawn still show "?", so the expected list is simply the mapped
            // code with its placeholders.
            assertEquals(Arrays.stream(code).map(AppStart::ball).collect(Collectors.toList()), balls); // the rest "?"
        }
        assertEquals("开奖倒计时: 00:00:01", time.getText().toString()); // it stood while the draw was under way

        // At next+takes the draw is finished: it is no longer a preview and keeps the period count
        // of the draw that was under way.
        JSONObject drawn = app.drawAt(1, next + takes);
        assertFalse(drawn.getBooleanValue("isPreview"));
        assertEquals(drawing.getString("count"), drawn.getString("count"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shows(main, drawn));
        String countdown = time.getText().toString(); // to the following draw, a second a second
        long left = ConventionActivityTest.seconds(countdown.substring("开奖倒计时: ".length()));
        long following = drawn.getLongValue("nextTimestamp");
        // With next=1000, takes=60 and following=1300, left must lie between 238 and 300 seconds.
        // The lower bound allows the time spent drawing plus 2 seconds of slack.
        assertTrue(countdown, left <= following - next && left >= following - next - takes - 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One more idle second must take exactly one second off, formatted the way
        // TimeUtils.countdown formats milliseconds.
        assertEquals("开奖倒计时: " + TimeUtils.countdown((left - 1) * 1000), time.getText().toString());
    }

    /** The texts of the views with these ids under the root, in their order. */
    private static List<String> textsAt(View root, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) root.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * A page (澳门资料, from the home's 澳门 tab) left open while draws come over IM: its live-draw head takes its site's
     * draw number by number, its draw row keeps its own site's draw when another site's comes, and its countdown runs
     * a second a second.
     */
    @Test
    public void aPageLeftOpenTakesItsOwnSitesDrawsOverIm() throws Exception {
        long next = app.latest(2).getLongValue("nextTimestamp"), takes = STAND_IN.server.state.drawTakes();
        // Site 2's draw is 30 seconds away when the activity starts, so the draw steps below
        // happen while the page is open.
        STAND_IN.server.state.setDrawClock(next - 30);
        Activity main = app.toMain().get();
        app.awaitImLogin("游客");
        View home = home(main);
        text(home.findViewById(R.id.ll_tab_layout), "澳门图库").performClick();
        JSONObject macau = app.latest(2);
        RecyclerView menus = home.findViewById(R.id.rv_menus);
        // Waiting until the menu list has no pending layout lets tapRow find the 澳门资料 row among
        // the laid-out children.
        run(() -> shows(main, macau) && texts(menus).contains("澳门资料") && !menus.isLayoutRequested());
        tapRow(menus, "澳门资料");
        ConventionActivity page = app.open(ConventionActivity.class, next(ConventionActivity.class)).get();
        View head = page.binding.llTopLayout;
        run(() -> head.findViewById(R.id.tv_number1) != null);

        // k starts at 0 here, so the first check covers the draw's start, when every number is
        // still unknown.
        for (int k = 0; k <= 7; k++) {
            JSONObject drawing = app.drawAt(2, next + (k * takes + 7) / 8);
            String[] code = drawing.getString("code").split(",");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(drawing.getString("title"), String.join(" ", textsAt(head, R.id.tv_place, R.id.tv_period)));
            List<String> balls = textsAt(head, R.id.tv_number1, R.id.tv_number2, R.id.tv_number3, R.id.tv_number4,
                    R.id.tv_number5, R.id.tv_number6, R.id.tv_number7);
            assertEquals(Arrays.stream(code).map(AppStart::ball).collect(Collectors.toList()), balls);
        }
        JSONObject drawn = app.drawAt(2, next + takes);
        // A site-1 draw is published over IM and awaited by its broadcast text. The head must
        // still show site 2's finished draw afterwards.
        STAND_IN.server.im.publishDraw(1);
        await(() -> app.im.stream().anyMatch(m -> m.getBroadcast().getContent().contains("香港六合彩")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(drawn.getString("title"), String.join(" ", textsAt(head, R.id.tv_place, R.id.tv_period)));
        // Row 100008 of the page must contain the title of its own site's finished draw.
        List<String> row = texts(ConventionActivityTest.row(page, 100008));
        assertTrue(row.toString(), row.contains(drawn.getString("title")));

        // Five idle seconds must lower the row's remaining time by exactly five, one per second.
        long left = ConventionActivityTest.secondsLeft(ConventionActivityTest.row(page, 100008));
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(left - 5, ConventionActivityTest.secondsLeft(ConventionActivityTest.row(page, 100008)));
    }

    /** With no IM server handed out, the home asks e49x7/latest itself when the countdown ends. */
    @Test
    public void withoutImTheHomeAsksTheServerAtZero() throws Exception {
        JSONObject before = app.latest(1);
        long next = before.getLongValue("nextTimestamp");
        // The IM addresses are copied before clearing, so the finally block can restore them even
        // if an assertion fails.
        List<String> im = new ArrayList<>(STAND_IN.server.state.imAddresses);
        STAND_IN.server.state.imAddresses.clear();
        STAND_IN.server.state.setDrawClock(next - 30);
        try {
            Activity main = app.toMain().get();
            // The clock jumps one second past the draw's end, so latest(1) already has the result
            // while the screen still shows the old draw.
            STAND_IN.server.state.setDrawClock(next + STAND_IN.server.state.drawTakes() + 1);
            JSONObject drawn = app.latest(1);
            assertFalse(shows(main, drawn));
            tick(() -> shows(main, drawn));
        } finally {
            STAND_IN.server.state.imAddresses.addAll(im);
        }
    }

    /** Moves the main looper's clock on a second at a time (at most a minute) until the condition holds. */
    static void tick(java.util.function.BooleanSupplier condition) {
        // Fails with "timed out" after 60 one-second steps. The 20 ms sleep pauses the test thread
        // between steps so work on other threads can finish.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            run(() -> true);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A like in the home feed (behind the login gate) reaches the discover tab's list through the refresh bus. */
    @Test
    public void aLikeOnTheHomeRefreshesTheDiscoverList() throws Exception {
        ActivityController<? extends Activity> controller = app.toMain();
        Activity main = controller.get();
        // The first category-1 post is used because it is expected in both the discover list and
        // the home feed.
        String title = postTitles("1").get(0);

        tab(main, "发现");
        run(() -> shown(main) instanceof DiscoverFragment);
        Fragment discover = shown(main);
        RecyclerView discoverList = discoverListFragment(discover).binding.rvList;
        run(() -> text(laidOut(discoverList), title) != null);
        // The like count shown before the like is the baseline for the expected count.
        String likes = ((TextView) row(laidOut(discoverList), title).findViewById(R.id.tv_like)).getText().toString();

        tab(main, "首页");
        run(() -> shown(main) instanceof NewHomeFragment2);
        RecyclerView feed = home(main).findViewById(R.id.rv_list);
        // The first tap is made while logged out and is stopped by the login gate; only the tap
        // after logIn counts, so the count rises by exactly one.
        row(laidOut(feed), title).findViewById(R.id.ll_like).performClick();
        app.logIn(controller, "laowang", "123456");
        row(laidOut(feed), title).findViewById(R.id.ll_like).performClick();
        // parseInt throws if the like counter shows anything other than a plain integer.
        String liked = String.valueOf(Integer.parseInt(likes) + 1);
        assertEquals(liked, ((TextView) row(laidOut(feed), title).findViewById(R.id.tv_like)).getText().toString());

        // the like's answer posts the refresh event; the discover tab's list takes note, and reloads when shown
        DiscoverListFragment listFragment = discoverListFragment(discover);
        // isRefresh is a private field read by reflection; the check also waits until the server's
        // count matches.
        run(() -> liked.equals(serverLikes(title)) && ReflectionHelpers.<Boolean>getField(listFragment, "isRefresh"));
        tab(main, "发现");
        run(() -> liked.equals(((TextView) row(laidOut(discoverList), title).findViewById(R.id.tv_like)).getText().toString()));
    }

    /**
     * Returns the first DiscoverListFragment among the discover fragment's children, failing the
     * test if there is none.
     */
    static DiscoverListFragment discoverListFragment(Fragment discover) {
        for (Fragment c : discover.getChildFragmentManager().getFragments()) {
            if (c instanceof DiscoverListFragment) {
                return (DiscoverListFragment) c;
            }
        }
        throw new AssertionError("no discover list");
    }

    /** The trend tab comes back, with its draws, when the system rebuilds the screen (a rotation, or the process brought back). */
    @Test
    public void theTrendTabComesBackWhenTheSystemRebuildsTheScreen() throws Exception {
        ActivityController<? extends Activity> controller = app.toMain();
        tab(controller.get(), "走势");
        run(() -> shown(controller.get()) instanceof TrendListFragment);
        Bundle state = new Bundle();
        // The state is saved before teardown, and the old activity then goes through pause, stop
        // and destroy in lifecycle order.
        controller.saveInstanceState(state).pause().stop().destroy();

        // A new instance of the same class with the same intent is built, and setup(state) hands
        // it the saved bundle so its fragments are restored.
        Activity again = Robolectric.buildActivity(controller.get().getClass(), controller.getIntent()).setup(state).get();
        run(() -> shown(again) instanceof TrendListFragment && !((TrendListFragment) shown(again)).trendBeanList.isEmpty());
        run(() -> {
            for (Fragment f : ((FragmentActivity) again).getSupportFragmentManager().getFragments()) {
                // The trend tab's child list counts as ready once it has a view and, after the
                // tall layout, at least one attached row.
                if (f instanceof LotteryListFragment && f.getView() != null) return laidOut(f.getView().findViewById(R.id.rv_list)).getChildCount() > 0;
            }
            return false;
        });
    }
}
