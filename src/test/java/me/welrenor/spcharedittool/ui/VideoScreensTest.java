/*
 * Robolectric tests of the video list, live player and video search screens. Each screen is
 * started from a bare AppCompatActivity, and the Intent that caller started is replayed into the
 * screen under test. Expected data is fetched directly from the class-wide StandIn server through
 * data(), and the screen is compared with it after StandIn.await lets the asynchronous loads land.
 * The live test changes the server's live window through its state before each launch, so the
 * order setLiveWindow, data, launch matters. Helpers find the VideoView inside a player view,
 * format epoch seconds as local HH:mm and wait for the grid to stop paging.
 */
package me.welrenor.spcharedittool.ui;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.adapter.VideoPlayerAdapter;
import me.welrenor.spcharedittool.bean.VideoBean;
import me.welrenor.spcharedittool.http.ApiClient;

/** The video screens against the stand-in: replay grid by year, live stream window, search by period. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    /**
     * One server for the class; data() and the live window both go through it.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Before
    public void setUp() {
        // Before each test, ApiClient is initialised again with its default timeout and a fixed
        // base URL.
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
    }

    @Test
    public void replayGridShowsTheChosenYearAndATapPlaysThatVideo() throws IOException {
        VideoPlayerListActivity activity = launchVideoList("2");
        VideoPlayerAdapter adapter = (VideoPlayerAdapter) activity.binding.rvList.getAdapter();
        // Waits for the initial page first, so the year tap is not racing the first load.
        awaitLoaded(adapter);

        // One less than the current calendar year.
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // The query the screen is expected to make after the tap: site 2, first page, size 15,
        // that year and an empty period.
        JSONArray want = data("mac/video/query/list?site=2&page=1&size=15&year=" + lastYear + "&period=").getJSONArray("list");
        AppStart.tap(activity.binding.tvLastYear);
        // Waits until the first item is that year's first video, which shows the reload replaced
        // the earlier page.
        await(() -> adapter.getData().get(0).getVideoUrl().equals(want.getJSONObject(0).getString("videoUrl")));
        awaitLoaded(adapter);
        // Compares as many items as the server returned; if the screen holds fewer, get(i) throws.
        for (int i = 0; i < want.size(); i++) {
            assertEquals(want.getJSONObject(i).getString("videoUrl"), adapter.getData().get(i).getVideoUrl());
        }
        // Checks that the server's own answer is for site 2 and that year, by its URL path.
        assertTrue(want.getJSONObject(0).getString("videoUrl").contains("/video/2/" + lastYear));

        // The title of the first bound item joins period and code on two lines.
        View item = activity.binding.rvList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("期号：" + want.getJSONObject(0).getString("period") + "\n开奖号：" + want.getJSONObject(0).getString("code"),
                ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        // The click starts the player, and the started Intent is replayed into a new
        // SimplePlayerActivity.
        item.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        SimplePlayerActivity player = Robolectric.buildActivity(SimplePlayerActivity.class, started).setup().get();
        assertEquals("开奖记录", player.binding.videoPlayer.getTitleTextView().getText().toString());
        // The shadow of the player's inner VideoView reports which URI it was given.
        assertEquals(want.getJSONObject(0).getString("videoUrl"), shadowOf(videoView(player.binding.videoPlayer)).getVideoURIString());
        assertTrue(player.binding.videoPlayer.isPlaying());
    }

    @Test
    public void livePlayerStartsOnlyInsideTheServedWindow() throws IOException {
        // outside: the window opens an hour after the draw
        STAND_IN.server.state.setLiveWindow(-3600, 7200);
        JSONObject window = data("mac/query/live-url?site=2");
        VideoPlayerListActivity outside = launchVideoList("2");
        // Waits for the title to be filled, then expects the closed-window text with start and end
        // formatted as local HH:mm.
        await(() -> outside.binding.tvPlayerTitle.getText().length() > 0);
        assertEquals("直播时间为每晚：" + hhmm(window.getLongValue("start")) + "-" + hhmm(window.getLongValue("end")) + ",敬请期待",
                outside.binding.tvPlayerTitle.getText().toString());
        assertEquals(View.VISIBLE, outside.binding.tvPlayerTitle.getVisibility());
        assertFalse(outside.binding.detailPlayer.isPlaying());
        // No URI was ever set on the VideoView, so nothing was loaded.
        assertNull(shadowOf(videoView(outside.binding.detailPlayer)).getVideoURIString());

        // inside: the window opened a week before the next draw
        STAND_IN.server.state.setLiveWindow(7 * 24 * 3600, 1200);
        String url = data("mac/query/live-url?site=2").getString("url");
        VideoPlayerListActivity inside = launchVideoList("2");
        // Playing shows the in-window branch was taken, and the URI must equal the url the server
        // returned.
        await(() -> inside.binding.detailPlayer.isPlaying());
        assertEquals(url, shadowOf(videoView(inside.binding.detailPlayer)).getVideoURIString());
    }

    @Test
    public void searchListsOnlyTheMatchingVideos() throws IOException {
        // Search uses the app's current site, so site 1 is set first and the expected query uses
        // site=1.
        SpApplication.getInstance().setSite(1); // the app's current site: 香港
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchVideoListActivity.launch(caller);
        SearchVideoListActivity search = Robolectric.buildActivity(SearchVideoListActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Fetches up to 400 matches at once to get the expected order; the screen shows only its
        // first page.
        JSONArray want = data("mac/video/query/list?site=1&page=1&size=400&year=" + year + "&period=01").getJSONArray("list");
        // With no matches, the checks below would pass without checking anything.
        assertNotEquals(0, want.size());

        search.binding.etInput.setText("01");
        AppStart.tap(search.binding.tvSearch);
        VideoPlayerAdapter adapter = (VideoPlayerAdapter) search.binding.rvList.getAdapter();
        // The first page holds at most 15 items: 15 when the server has 20 matches, 7 when it has
        // 7.
        await(() -> adapter.getData().size() == Math.min(15, want.size()));
        List<String> urls = new ArrayList<>();
        for (VideoBean v : adapter.getData()) {
            // Each shown period must contain the typed text, and the period is used as the failure
            // message.
            assertTrue(v.getPeriod(), v.getPeriod().contains("01"));
            urls.add(v.getVideoUrl());
        }
        // The shown URLs must be the server's first ones, in the same order.
        for (int i = 0; i < urls.size(); i++) {
            assertEquals(want.getJSONObject(i).getString("videoUrl"), urls.get(i));
        }
        // The empty-state layout stays hidden while there are results.
        assertEquals(View.GONE, search.binding.llNull.llNullLayout.getVisibility());

        // A term that matches nothing empties the list and shows the empty-state layout.
        search.binding.etInput.setText("999");
        AppStart.tap(search.binding.tvSearch);
        await(() -> adapter.getData().isEmpty());
        assertEquals(View.VISIBLE, search.binding.llNull.llNullLayout.getVisibility());
    }

    /**
     * Goes through launch on a bare caller and builds the screen from the Intent it started, so
     * the screen receives the same extras as on the app's own path.
     */
    private static VideoPlayerListActivity launchVideoList(String site) {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoPlayerListActivity.launch(caller, site);
        return Robolectric.buildActivity(VideoPlayerListActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** Waits until the grid has a page and no further page is on its way. */
    private static void awaitLoaded(BaseQuickAdapter<?, ?> adapter) {
        // Both conditions must hold at the same check, so a page that has arrived while a
        // load-more is still in progress keeps it waiting.
        await(() -> !adapter.getData().isEmpty() && adapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading);
    }

    /**
     * Searches only the player's direct children; a VideoView nested deeper is not found, and the
     * test fails with the AssertionError.
     */
    private static VideoView videoView(ViewGroup player) {
        for (int i = 0; i < player.getChildCount(); i++) {
            if (player.getChildAt(i) instanceof VideoView) return (VideoView) player.getChildAt(i);
        }
        throw new AssertionError("no VideoView in " + player);
    }

    private static String hhmm(long epochSeconds) {
        // Converts seconds to milliseconds for Date and formats in the default time zone, so 72000
        // seconds after the epoch reads 20:00 in UTC.
        return new SimpleDateFormat("HH:mm").format(new Date(epochSeconds * 1000));
    }

    /** The stand-in's answer ("data", an object or a JSON string) to a GET, read directly. */
    private static JSONObject data(String path) throws IOException {
        // The request is sent without a token header, so data() fits only queries that need no
        // login.
        try (InputStream in = new URL(STAND_IN.server.baseUrl + path).openStream()) {
            Object data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).get("data");
            // data is either an object or a JSON string holding one, and a string is parsed a
            // second time; any other type fails the cast.
            return data instanceof JSONObject ? (JSONObject) data : JSON.parseObject((String) data);
        }
    }
}
