/*
 * Robolectric tests of the kj491 channel, where the app opens MainActivity3 as its home and a
 * server menu link can also open MainActivity2 showing WholeNetworkFragment. Each test reaches the
 * home through the AppStart rule built on the class-wide StandIn server. It waits with run or
 * await for server data to appear, and follows taps through next() to the activity each one
 * starts. Expected numbers come from the server's zodiac number table and are compared with the
 * colour, element and zodiac tables through rows, numbers and filled; tablesOfTheActiveYear does
 * this for both homes. The draw test moves the server's draw clock and publishes over its IM side,
 * then checks that the new draw appears only once the home's countdown is ticked.
 */
package me.welrenor.spcharedittool.ui;

import static me.welrenor.spcharedittool.ui.AppStart.await;
import static me.welrenor.spcharedittool.ui.AppStart.browsed;
import static me.welrenor.spcharedittool.ui.AppStart.next;
import static me.welrenor.spcharedittool.ui.AppStart.popups;
import static me.welrenor.spcharedittool.ui.AppStart.run;
import static me.welrenor.spcharedittool.ui.AppStart.shows;
import static me.welrenor.spcharedittool.ui.AppStart.tap;
import static me.welrenor.spcharedittool.ui.AppStart.tapRow;
import static me.welrenor.spcharedittool.ui.AppStart.texts;
import static me.welrenor.spcharedittool.ui.HomeTest.shown;
import static me.welrenor.spcharedittool.ui.HomeTest.tick;
import static me.welrenor.spcharedittool.ui.UserTest.extra;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.AppData;
import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.databinding.ActivityMain3Binding;
import me.welrenor.spcharedittool.databinding.FragmentWholeNetworkBinding;
import me.welrenor.spcharedittool.fragment.DiscoverFragment;
import me.welrenor.spcharedittool.fragment.WholeNetworkFragment;
import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.ui.dialog.AdImageDialog;
import me.welrenor.spcharedittool.ui.dialog.AdTextDialog;
import me.welrenor.spcharedittool.ui.dialog.WholeNetworkMenuDialog;

/** The kj491 "whole network" home: MainActivity3 from the start, and WholeNetworkFragment in MainActivity2 through a server link. */
@RunWith(RobolectricTestRunner.class)
public class WholeNetworkHomeTest {

    /**
     * Shared across the class and needed by the instance rule below, so it is static.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * A fresh AppStart for each test, started from the StandIn server.
     */
    @Rule
    public final AppStart app = new AppStart(STAND_IN);

    @Before
    public void kj491() {
        // Runs inside the rules and before the test body, so app.toMain() opens the kj491 home,
        // MainActivity3.
        AppStart.channel("kj491");
    }

    /**
     * Builds one list of texts per TableRow child, in order, and skips children of any other type.
     */
    static List<List<String>> rows(TableLayout table) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            if (table.getChildAt(i) instanceof TableRow) {
                rows.add(texts(table.getChildAt(i)));
            }
        }
        return rows;
    }

    /** The stand-in's numbers (two digits, ascending) whose key has the value. */
    static List<String> numbers(JSONArray balls, String key, String value) {
        // Keeps the server's order, so number 7 whose numberColor equals the given "#FF0000"
        // yields "07". An entry lacking the key never matches, because equals is called on the
        // given value.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < balls.size(); i++) {
            if (value.equals(balls.getJSONObject(i).getString(key))) {
                out.add(String.format("%02d", balls.getJSONObject(i).getIntValue("number")));
            }
        }
        return out;
    }

    /**
     * Copies the cells and removes every "00", so only filled numbers are compared and the input
     * list is left unchanged.
     */
    static List<String> filled(List<String> cells) {
        List<String> out = new ArrayList<>(cells);
        out.removeIf("00"::equals);
        return out;
    }

    /** The colour, zodiac and element tables of the active year, as the stand-in's number table has them. */
    static void tablesOfTheActiveYear(TableLayout colours, TableLayout zodiacs, TableLayout elements) throws Exception {
        // Reads the number table for the app's active year directly from the server.
        JSONArray balls = AppData.get(STAND_IN.server.baseUrl + "zodiac/number/list/" + SpApplication.getInstance().getActiveYear())
                .getJSONArray("data");
        // Waits until the colour table has three rows and the element table five before any row is
        // read.
        run(() -> rows(colours).size() == 3 && rows(elements).size() == 5);

        // Each wave label is paired with the colour value the server stores in numberColor.
        String[][] waves = {{"红波", "#FF0000"}, {"蓝波", "#0000FF"}, {"绿波", "#00FF00"}};
        for (int i = 0; i < waves.length; i++) {
            List<String> row = rows(colours).get(i);
            assertEquals(waves[i][0], row.get(0));
            // The cells after the label, with "00" removed, must equal the server's numbers of
            // that colour in the same order.
            assertEquals(numbers(balls, "numberColor", waves[i][1]), filled(row.subList(1, row.size())));
        }
        String[] five = {"金", "木", "水", "火", "土"};
        for (int i = 0; i < five.length; i++) {
            List<String> row = rows(elements).get(i);
            assertEquals(five[i], row.get(0));
            assertEquals(numbers(balls, "numberMaterial", five[i]), filled(row.subList(1, row.size())));
        }
        // The zodiac table is read by column: the first row holds the twelve signs, and each
        // column below holds that sign's numbers.
        List<List<String>> zodiacRows = rows(zodiacs);
        List<String> signs = List.of("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪");
        assertEquals(signs, zodiacRows.get(0));
        for (int c = 0; c < signs.size(); c++) {
            List<String> column = new ArrayList<>();
            // Every later row needs at least twelve cells, or row.get(c) throws.
            for (List<String> row : zodiacRows.subList(1, zodiacRows.size())) {
                column.add(row.get(c));
            }
            assertEquals(numbers(balls, "zodiacAbbreviate", signs.get(c)), filled(column));
        }
    }

    /** The per-site draw tabs, all menus, the day's picks, the posts of the day and the tables; where each leads. */
    @Test
    public void theWholeNetworkHomeAndWhereItLeads() throws Exception {
        // For kj491, the main screen that toMain returns is a MainActivity3.
        MainActivity3 main = (MainActivity3) app.toMain().get();
        ActivityMain3Binding b = main.binding;
        // The menus come from the server, so they are waited for before the fixed tab lists are
        // checked.
        run(() -> texts(b.rvAdList).containsAll(List.of("香港资料", "开奖记录", "开奖视频", "澳门资料", "聊天室", "发现图库")));
        assertEquals(List.of("香港六合彩", "澳门六合彩"), texts(b.rvTap));
        assertEquals(List.of("走势", "复试计算", "图库", "聊天"), texts(b.rvMenusTab));
        assertTrue(texts(b.getRoot()).containsAll(List.of("香港", "平特一肖", "精选", "马 羊 猴")));
        // The first discover recommendation in the site page is the post expected among the
        // promoted titles.
        JSONArray recommends = AppData.get(STAND_IN.server.baseUrl + "page/site/v2").getJSONObject("data").getJSONArray("discoverRecommends");
        JSONObject post = recommends.getJSONObject(0);
        assertTrue(texts(b.rvClassificationPromote).contains(post.getString("title")));
        tablesOfTheActiveYear(b.tabDataOne, b.tabDataTow, b.tabDataThree);
        // the start's announcements closed, the tables are a drag away
        run(() -> popups(main, AdTextDialog.class).size() == 1 && popups(main, AdImageDialog.class).size() == 1);
        tap(popups(main, AdTextDialog.class).get(0).findViewById(R.id.tv_btn_l));
        tap(popups(main, AdImageDialog.class).get(0).findViewById(R.id.iv_close));
        run(() -> popups(main, AdTextDialog.class).isEmpty() && popups(main, AdImageDialog.class).isEmpty());
        AppStart.dragTo(b.tabDataTow);

        tapRow(b.rvClassificationPromote, post.getString("title"));
        // The promoted post opens the detail screen with the post id as its only extra.
        assertEquals(post.getString("id"), extra(next(DetailDynamicActivity.class)));
        tapRow(b.rvAdList, "开奖记录");
        // Before the tab switch below, the draw record menu passes site "1".
        assertEquals("1", extra(next(TrendListActivity.class)));
        tap(b.tvLive);
        assertEquals("1", extra(next(VideoPlayerListActivity.class)));
        tap(b.tvAssistant);
        next(HelpListActivity.class);
        tap(b.tvMore);
        next(DiscoverActivity.class);
        tap(b.mv);
        next(MessageListActivity.class);
        tapRow(b.rvMenusTab, "复试计算");
        next(CalculatorActivity.class);
        tapRow(b.rvMenusTab, "图库");
        next(DiscoverActivity.class);
        tapRow(b.rvMenusTab, "聊天");
        next(ChatRoomListActivity.class);

        // the other site's tab: its draw, and the history and trend of that site
        tapRow(b.rvTap, "澳门六合彩");
        // Switching the tab makes site 2 current and shows site 2's latest draw; history and trend
        // then both pass "2".
        JSONObject macau = app.latest(2);
        run(() -> shows(main, macau));
        assertEquals(2, SpApplication.getInstance().getSite());
        tap(b.tvHistory);
        assertEquals("2", extra(next(TrendListActivity.class)));
        tapRow(b.rvMenusTab, "走势");
        assertEquals("2", extra(next(TrendListActivity.class)));

        // a page's menu: 首页 goes back to this one home (singleTask), not a second one
        tapRow(b.rvAdList, "香港资料");
        // The page's add button opens its menu, and the home entry starts MainActivity3 again.
        ConventionActivity page = app.open(ConventionActivity.class, next(ConventionActivity.class)).get();
        page.binding.ivAdd.performClick();
        run(() -> page.getWindow().getDecorView().findViewById(R.id.ll_home) != null);
        page.getWindow().getDecorView().findViewById(R.id.ll_home).performClick();
        // The resolved launch mode is singleTask, so that Intent brings back the existing home
        // instead of creating a second one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager().resolveActivity(next(MainActivity3.class), 0).activityInfo.launchMode);
    }

    /** The keyword filters all menus, an empty one brings them back. */
    @Test
    public void theMenuFilter() throws Exception {
        MainActivity3 main = (MainActivity3) app.toMain().get();
        ActivityMain3Binding b = main.binding;
        // The full menu list, including the QQ copy entry that the filter must also restore.
        List<String> all = List.of("香港资料", "开奖记录", "开奖视频", "澳门资料", "聊天室", "发现图库", "复制客服QQ");
        run(() -> texts(b.rvAdList).containsAll(all));
        // Typing and tapping search leaves only the entries that contain the keyword, in their
        // original order.
        b.etSearch.setText("资料");
        tap(b.tvSearch);
        run(() -> texts(b.rvAdList).equals(List.of("香港资料", "澳门资料")));
        // Clearing the text restores the full list without a tap, so the filter follows the text
        // field itself.
        b.etSearch.setText("");
        run(() -> texts(b.rvAdList).containsAll(all));
    }

    /** The "more" menu: live, chat, pictures, customer service and the app download (the browser for the last two). */
    @Test
    public void theMoreMenu() throws Exception {
        MainActivity3 main = (MainActivity3) app.toMain().get();
        String[] entries = {"直播", "聊天", "图库", "客服", "APP下载"};
        // The menu is reopened for each entry, because tapping an entry closes it.
        for (String entry : entries) {
            tap(main.binding.ivMore);
            // Waits until exactly one menu dialog is up and it contains the entry's text.
            run(() -> popups(main, WholeNetworkMenuDialog.class).size() == 1
                    && AppStart.text(popups(main, WholeNetworkMenuDialog.class).get(0), entry) != null);
            tapRow(popups(main, WholeNetworkMenuDialog.class).get(0), entry);
            run(() -> popups(main, WholeNetworkMenuDialog.class).isEmpty());
            switch (entry) {
                case "直播":
                    assertEquals(String.valueOf(SpApplication.getInstance().getSite()), extra(next(VideoPlayerListActivity.class)));
                    break;
                case "聊天":
                    next(ChatRoomListActivity.class);
                    break;
                case "图库":
                    next(DiscoverActivity.class);
                    break;
                case "客服":
                    browsed(STAND_IN.server.baseUrl + "file/kefu");
                    break;
                // The default branch is the app download, which goes to the browser at the apk
                // file.
                default:
                    browsed(STAND_IN.server.baseUrl + "file/download/app.apk");
            }
        }
    }

    /** MainActivity3 takes the draw the IM server published when its countdown ends. */
    @Test
    public void theNewDrawShowsWhenItsTimeComes() throws Exception {
        // The latest site-1 draw and its next draw time, read before the app starts.
        JSONObject before = app.latest(1);
        long next = before.getLongValue("nextTimestamp");
        // Sets the server clock 30 seconds before the next draw, so the home starts with the old
        // draw and a running countdown.
        STAND_IN.server.state.setDrawClock(next - 30);
        Activity main = app.toMain().get();
        app.awaitImLogin("游客");
        // Moves the clock past the draw by its duration plus one second, so with next T and
        // duration D it becomes T+D+1, and latest(1) then returns the new draw.
        STAND_IN.server.state.setDrawClock(next + STAND_IN.server.state.drawTakes() + 1);
        JSONObject drawn = app.latest(1);
        // After publishing over IM, waits until the app's IM stream holds a broadcast whose
        // content carries the new count, with the quotes escaped as they appear in that content.
        STAND_IN.server.im.publishDraw(1);
        await(() -> app.im.stream().anyMatch(m -> m.getType() == EnumMessage.TypeBroadcast
                && m.getBroadcast().getContent().contains("\\\"count\\\":\\\"" + drawn.getString("count"))));
        // Receiving the broadcast alone does not show the draw; the home shows it only after tick.
        assertFalse(shows(main, drawn));
        tick(() -> shows(main, drawn));
    }

    /**
     * A goappointpage menu opens MainActivity2, whose home for kj491 is WholeNetworkFragment: the draw, the
     * tables, its "more" menu (customer service in the in-app web page) and its assistant link to the user tab.
     */
    @Test
    public void aServerLinkOpensTheWholeNetworkFragment() throws Exception {
        MainActivity3 main3 = (MainActivity3) app.toMain().get();
        run(() -> texts(main3.binding.rvAdList).contains("发现图库"));
        tapRow(main3.binding.rvAdList, "发现图库");
        // This server link starts MainActivity2 with "tabbar:discover" as its only extra.
        Intent intent = next(MainActivity2.class);
        assertEquals("tabbar:discover", extra(intent));
        // Opened through the rule and the controller kept, so later Intents can be delivered with
        // newIntent.
        ActivityController<MainActivity2> controller = app.open(MainActivity2.class, intent);
        MainActivity2 main = controller.get();
        JSONObject hongKong = app.latest(1);
        // For kj491, MainActivity2's home fragment is WholeNetworkFragment, and it must show site
        // 1's latest draw.
        run(() -> shown(main) instanceof WholeNetworkFragment && shows(main, hongKong));
        FragmentWholeNetworkBinding b = ((WholeNetworkFragment) shown(main)).binding;
        run(() -> texts(b.rvTap).equals(List.of("香港六合彩", "澳门六合彩")));
        tablesOfTheActiveYear(b.tabDataOne, b.tabDataTow, b.tabDataThree);
        AppStart.dragTo(b.tabDataTow);

        tap(b.ivMore);
        run(() -> popups(main, WholeNetworkMenuDialog.class).size() == 1
                && AppStart.text(popups(main, WholeNetworkMenuDialog.class).get(0), "客服") != null);
        tapRow(popups(main, WholeNetworkMenuDialog.class).get(0), "客服");
        // Here customer service opens the in-app WebActivity with the kefu URL, where
        // MainActivity3's menu uses the browser.
        assertEquals(STAND_IN.server.baseUrl + "file/kefu", extra(next(WebActivity.class)));
        tap(b.ivMore);
        run(() -> popups(main, WholeNetworkMenuDialog.class).size() == 1
                && AppStart.text(popups(main, WholeNetworkMenuDialog.class).get(0), "图库") != null);
        tapRow(popups(main, WholeNetworkMenuDialog.class).get(0), "图库");
        // The pictures entry starts MainActivity2 again, and delivering that Intent to the running
        // one switches it to DiscoverFragment.
        controller.newIntent(next(MainActivity2.class));
        run(() -> shown(main) instanceof DiscoverFragment);

        // "tabbar:help" lands on the user tab, behind the login gate
        HomeTest.tab(main, "首页");
        // Back on the home tab before the assistant link is tapped.
        run(() -> shown(main) instanceof WholeNetworkFragment);
        tap(b.tvAssistant);
        Intent help = next(MainActivity2.class);
        assertEquals("tabbar:help", extra(help));
        // Delivered while logged out, "tabbar:help" starts LoginActivity, and the shown fragment
        // stays WholeNetworkFragment.
        controller.newIntent(help);
        next(LoginActivity.class);
        assertTrue(shown(main) instanceof WholeNetworkFragment);
    }
}
