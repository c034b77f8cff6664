/*
 * Robolectric tests that drive ConventionActivity against the StandIn rule's server and check what
 * its list shows. Before each test, the API client and AppData are pointed at that server. Every
 * activity a test starts goes through start, which keeps its controller so close can take it down.
 * Pages are opened through ConventionActivity.launch, so they get the extras the app itself would
 * pass, and are handed back only once their adapter holds data. Most checks lay the list out at a
 * fixed size and group its rows' texts by item view type, so each provider is judged by what its
 * rows show.
 */
package me.welrenor.spcharedittool.ui;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.core.BasePopupView;
import com.welrenor.x.spedit.gif.span.ResizeIsoheightImageSpan;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.welrenor.spcharedittool.AppData;
import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.adapter.HomeProviderMultiAdapter;
import me.welrenor.spcharedittool.bean.ChatDataListBean;
import me.welrenor.spcharedittool.bean.event.MessageEvent;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.util.EventUtils;

/**
 * Server pages, article details and article histories (ConventionActivity, opened with the extras EventUtils passes)
 * against the stand-in: every block type through its provider, the floating head and tail, refresh, the article
 * bar's buttons and a message's image full screen; and a page reached from the start through a home menu tile.
 */
@RunWith(RobolectricTestRunner.class)
public class ConventionActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Controllers of every activity start made, in start order; close destroys each one.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Runs inside the rule, so the StandIn server already has its base URL when AppData loads from
     * it.
     */
    @Before
    public void setUp() throws Exception {
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
        AppData.load(RuntimeEnvironment.getApplication(), standIn.server.baseUrl);
    }

    /** Closes the screens (the main screen's IM connection with them). */
    @After
    public void close() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    /**
     * setup() takes the activity through create, start and resume to a visible window, so its
     * views exist on return; the controller is kept for close.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /**
     * The intent comes from ConventionActivity.launch on Posts.caller() and is read back from that
     * caller's started activities, so the page gets exactly the id and type extras launch puts in;
     * it returns only once the adapter holds data.
     */
    private ConventionActivity open(String id, String type) {
        Activity caller = Posts.caller();
        ConventionActivity.launch(caller, id, type);
        ConventionActivity page = start(ConventionActivity.class, shadowOf(caller).getNextStartedActivity());
        HomeProviderMultiAdapter adapter = (HomeProviderMultiAdapter) page.binding.rvList.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        return page;
    }

    /** The rows of the page's list, laid out: item type -> the texts the row shows (rows of one type joined). */
    private static Map<Integer, List<String>> rows(ConventionActivity page) {
        RecyclerView list = page.binding.rvList;
        // Measuring and laying out at exactly 1080 by 20000 pixels lets the RecyclerView bind
        // every row that fits in that height; a row below it would have no view holder, and the
        // lookup below would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Insertion order keeps view types in the order they first appear; later rows of a type
        // append to its list, so a type at positions 2 and 5 yields row 2's texts, then row 5's.
        Map<Integer, List<String>> rows = new LinkedHashMap<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.computeIfAbsent(list.getAdapter().getItemViewType(i), t -> new ArrayList<>())
                    .addAll(StartTest.texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }

    static View row(ConventionActivity page, int type) {
        RecyclerView list = page.binding.rvList;
        // Scans from position 0, so with several rows of a type the first is returned; when there
        // is none, the AssertionError names the type.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == type) {
                return Posts.row(list, i);
            }
        }
        throw new AssertionError("no row of type " + type);
    }

    private static BasePopupView popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Scans the decor's children from the last added, so the most recent popup wins; the share
        // check relies on this to find a popup newer than the reply one.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                return (BasePopupView) decor.getChildAt(i);
            }
        }
        return null;
    }

    /** "1天13:11:33" / "13:11:33" -> seconds. */
    static long seconds(String countdown) {
        // Without 天 the days default to "0". Example: "1天13:11:33" gives 1*86400 + 13*3600 + 11*60
        // + 33 = 133893 seconds, and "13:11:33" gives 47493.
        String[] dayRest = countdown.contains("天") ? countdown.split("天") : new String[]{"0", countdown};
        // Hours, minutes and seconds must all be present; a text with fewer colon parts throws
        // ArrayIndexOutOfBoundsException.
        String[] hms = dayRest[1].split(":");
        return Long.parseLong(dayRest[0]) * 86400 + Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]);
    }

    /** The seconds a draw row's countdown ("1天13:11:33" / "13:11:33") shows. */
    static long secondsLeft(View row) {
        // Takes the first text shaped like an optional day count plus hh:mm:ss; orElseThrow fails
        // the test when the row shows no countdown.
        return seconds(StartTest.texts(row).stream().filter(t -> t.matches("(\\d+天)?\\d\\d:\\d\\d:\\d\\d")).findFirst().orElseThrow());
    }

    private long asked() {
        // Counts exact matches of this request line in the server's log of HTTP calls; a test
        // takes it as a baseline and waits for it to grow.
        return standIn.server.http.calls.stream().filter("GET e49x7/latest?site=1"::equals).count();
    }

    /** A home menu tile opens its page, whose draw counts down to the next; at zero, and while it is under way, the page asks for it. */
    @Test
    public void aHomeMenuTileOpensItsServerPage() throws Exception {
        standIn.server.state.imAddresses.clear(); // no IM: the page asks the server itself
        // frames (the home's marquee scrolls on every one) come every 16 ms of the looper's clock, as in StartTest
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Application app = RuntimeEnvironment.getApplication();
        start(SplashActivity.class, null);
        // A one-element array lets the lambda store the intent it finds, since a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        StartTest.run(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The main screen's class comes from the intent the splash started, and the id of its menu
        // list follows from it: rv_ad_list on MainActivity3, rv_menus on MainActivity2.
        Activity main = MainActivity3.class.getName().equals(next[0].getComponent().getClassName())
                ? start(MainActivity3.class, next[0]) : start(MainActivity2.class, next[0]);
        int id = main instanceof MainActivity3 ? R.id.rv_ad_list : R.id.rv_menus;
        // The list may not be found, or may have no adapter, until the screen builds it, so both
        // are checked before the item count.
        StartTest.run(() -> {
            RecyclerView menus = main.findViewById(id);
            return menus != null && menus.getAdapter() != null && menus.getAdapter().getItemCount() > 0;
        });

        // nextTimestamp comes from the same endpoint the page reads; setting the clock 10 before
        // it opens the page just ahead of the draw.
        long draw = AppData.get(standIn.server.baseUrl + "e49x7/latest?site=1").getJSONObject("data").getLongValue("nextTimestamp");
        standIn.server.state.setDrawClock(draw - 10);
        Posts.row(main.findViewById(id), 0).performClick(); // the stand-in's first menu: 香港资料 = host-url://page/{1}
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ConventionActivity.class.getName(), intent.getComponent().getClassName());
        ConventionActivity page = start(ConventionActivity.class, intent);
        StartTest.run(() -> !((HomeProviderMultiAdapter) page.binding.rvList.getAdapter()).getData().isEmpty());
        // Only checks that the view type 100006 rows include these texts, in any order.
        assertTrue(rows(page).get(100006).containsAll(List.of("香港九宫格", "鼠", "猴", "仅供参考")));
        // The floating head may fill after the list, so this polls until it shows exactly these
        // two labels, in this order.
        StartTest.run(() -> List.of("开奖记录", "资料说明").equals(StartTest.texts(page.binding.llTopLayout)));

        // at zero the draw is under way: the page asks again until its result is out, and shows it
        standIn.server.state.setDrawClock(draw + 1);
        // Baseline of latest requests as the draw starts; two more show the page asking again
        // while the draw is under way.
        long asked = asked();
        HomeTest.tick(() -> asked() >= asked + 2);
        // Moving the clock past the draw's start plus drawTakes() puts the result out on the
        // server.
        standIn.server.state.setDrawClock(draw + standIn.server.state.drawTakes() + 1);
        JSONObject drawn = AppData.get(standIn.server.baseUrl + "e49x7/latest?site=1").getJSONObject("data");
        // Expected texts: the draw's title, then each number padded to two digits, as "7" becomes
        // "07".
        List<String> shown = new ArrayList<>(List.of(drawn.getString("title")));
        for (String n : drawn.getString("code").split(",")) {
            shown.add(String.format("%02d", Integer.parseInt(n)));
        }
        // rows() lays the list out again on every check, so newly bound texts are seen.
        HomeTest.tick(() -> rows(page).get(100008).containsAll(shown));
    }

    @Test
    public void pagesArticlesAndHistoriesShowEveryBlockThroughItsProvider() throws Exception {
        // Texts of all five pages, merged per view type, so each type needs to appear on at least
        // one of them.
        Map<Integer, List<String>> shown = new LinkedHashMap<>();
        ConventionActivity normal = open("normal", EventUtils.page);
        rows(normal).forEach((type, texts) -> shown.computeIfAbsent(type, t -> new ArrayList<>()).addAll(texts));
        Banner<?, ?> banner = row(normal, 100011).findViewById(R.id.banner);
        // getRealCount counts the banner's own items, not the copies a looping banner adds; the
        // normal page serves two.
        assertEquals(2, banner.getRealCount());
        for (String[] page : new String[][]{{"1", EventUtils.page}, {"2", EventUtils.page},
                {"1", EventUtils.article_detail}, {"1", EventUtils.article_history}}) {
            rows(open(page[0], page[1])).forEach((type, texts) -> shown.computeIfAbsent(type, t -> new ArrayList<>()).addAll(texts));
        }
        // Copying lets the footer type be removed while shown stays intact; Set equality ignores
        // order and fails on any extra or missing type.
        Set<Integer> types = new HashSet<>(shown.keySet());
        types.remove(268436002); // the load-more footer
        assertEquals(Set.of(0, 100001, 100002, 100003, 100004, 100005, 100006, 100007, 100008, 100009, 100010,
                100011, 100012, 100013, 100014), types);

        // Site 1's latest draw, read straight from the server, supplies the expected title and
        // numbers.
        JSONObject hk = AppData.get(standIn.server.baseUrl + "e49x7/latest?site=1").getJSONObject("data");
        List<String> balls = new ArrayList<>();
        for (String n : hk.getString("code").split(",")) {
            balls.add(String.format("%02d", Integer.parseInt(n)));
        }
        assertTrue(shown.get(100001).containsAll(List.of("资料说明：五行与生肖对照", "五行与生肖对照说明  2024-01-02 10:00:00",
                "号码 n 对应往前数 n-1 年的生肖；五行取该年的纳音五行。-")));
        assertTrue(shown.get(100002).contains("红波、蓝波、绿波的号码每年不变。"));
        assertTrue(shown.get(100003).containsAll(List.of("澳门资料每天更新", "开奖后半小时内更新本页。", "分享")));
        // assertEquals on the whole list, so the order and count of texts matter here, unlike the
        // containsAll checks.
        assertEquals(List.of("平特", "马 羊 猴 鸡"), shown.get(100004));
        assertTrue(shown.get(100005).containsAll(List.of("001期", "红波 + 单数", "准")));
        // Only the first nine texts are compared; the rows may show more.
        assertEquals(List.of("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴"), shown.get(100006).subList(0, 9));
        assertEquals(List.of("香港开奖记录", "澳门开奖记录"), shown.get(100007));
        // a block's background picture has its colour beneath it while it loads
        assertEquals(0xFFFFF3E0, ((ColorDrawable) row(normal, 100007).findViewById(R.id.iv_bg_multi).getBackground()).getColor());
        assertTrue(shown.get(100008).containsAll(balls));
        assertTrue(shown.get(100008).contains(hk.getString("title")));
        assertTrue(shown.get(100009).contains("香港最新开奖"));
        assertTrue(shown.get(100009).containsAll(balls));
        assertEquals(List.of("大数", "小数", "25-49", "1-24"), shown.get(100010));
        assertTrue(shown.get(100012).containsAll(List.of(hk.getString("title") + "最新开奖结果", "开奖记录>", "香港", "澳门")));
        assertTrue(shown.get(100012).containsAll(balls));
        assertEquals(List.of("香港资料", "澳门资料", "开奖视频", "聊天室"), shown.get(100013));
        assertTrue(shown.get(100014).containsAll(List.of("作者: admin", "创建时间: 2024-01-02 10:00:00", "阅读数: 11", "关注", "分享")));
        // Rows of view type 0 are present but show no text at all.
        assertTrue(shown.get(0).isEmpty());

        // a rich text's image sits in the line as an image span (the "-" it stands on)
        Spanned rich = (Spanned) ((TextView) row(open("1", EventUtils.article_detail), 100001).findViewById(R.id.sp_tv)).getText();
        // Exactly one ResizeIsoheightImageSpan is expected across the whole text of the detail's
        // first rich-text row.
        assertEquals(1, rich.getSpans(0, rich.length(), ResizeIsoheightImageSpan.class).length);

        // the live draw counts down to the next draw, in days, hours, minutes and seconds
        long left = hk.getLongValue("nextTime") - hk.getLongValue("serverTime");
        // left is nextTime minus serverTime from one response; the shown countdown may differ from
        // it by at most 5 seconds.
        long countdown = secondsLeft(row(open("1", EventUtils.page), 100008));
        assertTrue(countdown + " vs " + left, Math.abs(countdown - left) <= 5);

        // a tab shows the draw of the site it names
        View tab = row(normal, 100012);
        // Position 1 of the tab list; the assertion then expects site 2's draw title in the same
        // row.
        Posts.row(tab.findViewById(R.id.rv_tab_list), 1).performClick();
        JSONObject mo = AppData.get(standIn.server.baseUrl + "e49x7/latest?site=2").getJSONObject("data");
        assertTrue(StartTest.texts(tab).contains(mo.getString("title") + "最新开奖结果"));
    }

    @Test
    public void floatingHeadAndTailAndRefresh() throws Exception {
        ConventionActivity page = open("1", EventUtils.page);
        // Exact lists: the head shows these two labels, and the tail this prompt and its button,
        // in this order.
        assertEquals(List.of("开奖记录", "资料说明"), StartTest.texts(page.binding.llTopLayout));
        assertEquals(List.of("有疑问请进聊天室咨询", "进入聊天室"), StartTest.texts(page.binding.clBottomLayout));
        // The second entry of the head's first list opens the article detail of id 1, with the
        // extras launch uses.
        Posts.row((RecyclerView) page.binding.llTopLayout.getChildAt(0), 1).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals("1", detail.getStringExtra(ConventionActivity.ID));
        assertEquals(EventUtils.article_detail, detail.getStringExtra(ConventionActivity.TYPE));
        // AppStart.tap lays the window out, and fails unless the close button shows and is at
        // least 24dp each way, before clicking it.
        AppStart.tap(page.binding.ivCancel);
        assertEquals(View.GONE, page.binding.clBottomLayout.getVisibility());

        // the live-draw head shows the site's latest draw, after a refresh too
        JSONObject mo = AppData.get(standIn.server.baseUrl + "e49x7/latest?site=2").getJSONObject("data");
        ConventionActivity drawPage = open("2", EventUtils.page);
        // The adapter's list before the refresh; the wait compares references, so it ends only
        // when the adapter holds a new list object, not one changed in place.
        List<?> before = ((HomeProviderMultiAdapter) drawPage.binding.rvList.getAdapter()).getData();
        drawPage.binding.included.ivRefresh.performClick();
        await(() -> ((HomeProviderMultiAdapter) drawPage.binding.rvList.getAdapter()).getData() != before);
        // Each drawn number, padded to two digits, must be among the head's texts; their order is
        // not checked.
        List<String> head = StartTest.texts(drawPage.binding.llTopLayout);
        for (String n : mo.getString("code").split(",")) {
            assertTrue(head.contains(String.format("%02d", Integer.parseInt(n))));
        }

        // a refresh shows a page as the server now has it: its buttons, menus, tabs and grid taken away, the rows show none
        ConventionActivity normal = open("normal", EventUtils.page), grid = open("1", EventUtils.page);
        assertTrue(rows(normal).get(100012).containsAll(List.of("香港", "澳门")));
        for (String id : new String[]{"normal", "1"}) {
            // Reads the StandIn state's private seed by reflection and empties every block of both
            // pages: a block with a sudoku key gets an empty sudoku, any other an empty node
            // array, added if absent.
            for (Object block : ReflectionHelpers.<JSONObject>getField(standIn.server.state, "seed")
                    .getJSONObject("pages").getJSONObject(id).getJSONArray("blocks")) {
                ((JSONObject) block).put(((JSONObject) block).containsKey("sudoku") ? "sudoku" : "node", new JSONArray());
            }
        }
        // Each page is refreshed by a tap and waited on until its adapter holds a new list, as
        // with drawPage above.
        for (ConventionActivity shown : List.of(normal, grid)) {
            List<?> served = ((HomeProviderMultiAdapter) shown.binding.rvList.getAdapter()).getData();
            AppStart.tap(shown.binding.included.ivRefresh);
            await(() -> ((HomeProviderMultiAdapter) shown.binding.rvList.getAdapter()).getData() != served);
        }
        // After the refresh these rows are still there, but they show nothing, or no longer show
        // the names they showed before.
        assertEquals(List.of(), rows(normal).get(100007));
        assertEquals(List.of(), rows(normal).get(100013));
        assertTrue(Collections.disjoint(rows(normal).get(100012), List.of("香港", "澳门")));
        assertTrue(Collections.disjoint(rows(grid).get(100006), List.of("鼠", "牛")));

        // refresh (the button, or a MessageEvent) reads the article again: one more view each time
        ConventionActivity article = open("1", EventUtils.article_detail);
        // The view count starts at 11; each read adds one on the server: 12 after the button, 13
        // after a MessageEvent on the default EventBus.
        assertTrue(rows(article).get(100014).contains("阅读数: 11"));
        AppStart.tap(article.binding.included.ivRefresh);
        await(() -> rows(article).get(100014).contains("阅读数: 12"));
        EventBus.getDefault().post(new MessageEvent());
        await(() -> rows(article).get(100014).contains("阅读数: 13"));
    }

    @Test
    public void articleBarFollowsLikesRepliesAndSharesOnceLoggedIn() {
        ConventionActivity article = open("1", EventUtils.article_detail);
        // Bar children by index, as the clicks below use them: 0 like, 1 follow, 2 share, 3 reply.
        ViewGroup bar = row(article, 100014).findViewById(R.id.ll_menu);
        // Before login, the like button starts LoginActivity.
        bar.getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());

        Posts.login(standIn, "xiaoming", "123456");
        bar.getChildAt(0).performClick(); // like
        // The like count is the first text under the button; after one like it must read "1".
        await(() -> "1".equals(StartTest.texts(bar.getChildAt(0)).get(0)));
        bar.getChildAt(1).performClick(); // follow the author
        // The follow is checked through the server's call log, by the exact request line with
        // authorId 1 and isFollow true.
        await(() -> standIn.server.http.calls.contains("POST action/follow?authorId=1&isFollow=true"));
        // the server now holds both: the bar as it serves it to this reader
        JSONObject info = JSONObject.parseObject(ApiClient.requestService.articleDetail("1", 1, 40).toBlocking().first()
                .getData().getList().get(0).getContent());
        // The server's own copy of the bar for this reader: node 0's attachment is "1", and the
        // like and follow nodes are both selected.
        JSONArray nodes = info.getJSONObject("bar").getJSONArray("node");
        assertEquals("1", nodes.getJSONObject(0).getString("attachment"));
        assertTrue(nodes.getJSONObject(0).getBooleanValue("isSelect") && nodes.getJSONObject(1).getBooleanValue("isSelect"));

        // reply: the comment popup, posted, reads the article again: its bar counts the reply, and no row is added twice
        int rowsBefore = article.binding.rvList.getAdapter().getItemCount();
        bar.getChildAt(3).performClick();
        BasePopupView reply = popup(article);
        // Sending an empty input must show the 请输入评论内容 toast.
        reply.findViewById(R.id.tv_send).performClick();
        await(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) reply.findViewById(R.id.et_input)).setText("写得清楚");
        reply.findViewById(R.id.tv_send).performClick();
        // Looks the row up again rather than using bar, and waits for the reply button's count to
        // read "1".
        await(() -> "1".equals(StartTest.texts(((ViewGroup) row(article, 100014).findViewById(R.id.ll_menu)).getChildAt(3)).get(0)));
        assertEquals(rowsBefore, article.binding.rvList.getAdapter().getItemCount());
        // opened again, the article counts the reply
        ViewGroup reopened = row(open("1", EventUtils.article_detail), 100014).findViewById(R.id.ll_menu);
        // A newly opened detail reads its counts from the server, so the reply is held there.
        assertEquals("1", StartTest.texts(reopened.getChildAt(3)).get(0));

        // share: the rooms, one picked, the article posted into it
        bar.getChildAt(2).performClick();
        // Waits for a popup other than the reply one, with its room list filled.
        await(() -> popup(article) != null && popup(article) != reply
                && ((RecyclerView) popup(article).findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0);
        BasePopupView share = popup(article);
        // Picks the room at position 1 before sharing.
        Posts.row(share.findViewById(R.id.rv_list), 1).performClick();
        share.findViewById(R.id.tv_share).performClick();
        await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // Fetches the chat history through the same API client, and checks its last entry for a
        // ShareArticle message carrying the article's title.
        List<ChatDataListBean.ListDTO> messages = ApiClient.requestService
                .history(50, 2, System.currentTimeMillis() / 1000 + 1, false).toBlocking().first().getData().getList();
        String last = messages.get(messages.size() - 1).getContent();
        assertTrue(last, last.contains("ShareArticle") && last.contains("五行与生肖对照说明"));
    }

    @Test
    public void aMessageImageOpensFullScreen() {
        ConventionActivity page = open("2", EventUtils.page);
        // Clicking the first image in the view type 100003 row's image list opens a popup viewer.
        RecyclerView images = row(page, 100003).findViewById(R.id.rv_img_message);
        Posts.row(images, 0).performClick();
        BasePopupView viewer = popup(page);
        assertNotNull(viewer);
        // The viewer's image is the first child of its popup content view.
        ImageView image = (ImageView) ((ViewGroup) viewer.getPopupContentView()).getChildAt(0);
        // domain:// in the page's image resolves against the site's domain, where the stand-in serves the picture
        Object request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Glide keeps the image's request as a view tag; its string form names the model, which
        // must be the StandIn server's file URL.
        assertTrue(String.valueOf(request), String.valueOf(request).contains("[model=" + standIn.server.baseUrl + "file/static/banner2.png,"));
        // it fills the screen and shows the picture
        await(() -> image.getDrawable() != null);
        // Once the picture has loaded, the image must match the viewer exactly in width and
        // height, and its width must be above zero.
        assertTrue(image.getWidth() > 0 && image.getWidth() == viewer.getWidth() && image.getHeight() == viewer.getHeight());
    }
}
