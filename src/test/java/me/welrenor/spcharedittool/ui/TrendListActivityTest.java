/*
 * Opens TrendListActivity for a site and drives its controls: the year picker, the sort popup, the
 * site popup, the tail and zodiac tabs, and scrolling to the end. It compares what the screen
 * shows with what served() fetches from the StandIn server for the same site, year and page. Every
 * wait goes through await, which drains the main looper between checks so pager pages, popups and
 * list rows get made. The pager creates tab fragments as they are needed, so list() waits for the
 * fragment's view before reading its rows.
 */
package me.welrenor.spcharedittool.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.welrenor.spcharedittool.AppData;
import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.fragment.LotteryListFragment;
import me.welrenor.spcharedittool.fragment.ShengXiaoListFragment;
import me.welrenor.spcharedittool.fragment.TailListFragment;
import me.welrenor.spcharedittool.fragment.TrendBaseFragment;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.util.TrendListViewUtils;

/** Draw history per site and year (e49x7/list from the stand-in) with its tabs, the year and site pickers and load-more. */
@RunWith(RobolectricTestRunner.class)
public class TrendListActivityTest {

    /**
     * One StandIn for the whole class, shared by both tests.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * Set by launch; each test launches its own activity.
     */
    private TrendListActivity activity;

    @Before
    public void appState() throws IOException {
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
        // App state is loaded from the StandIn server before any activity is built; served() reads
        // the same server through AppData.get.
        AppData.load(RuntimeEnvironment.getApplication(), STAND_IN.server.baseUrl);
    }

    /** Runs the main looper (clock included: pager and list animations) until the condition holds. */
    private static void await(BooleanSupplier condition) {
        StandIn.await(() -> {
            // Drains all queued main-looper tasks, delayed ones included, before each check, so
            // posted animations and callbacks have run.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            return condition.getAsBoolean();
        });
    }

    private void launch(int site) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendListActivity.class)
                .putExtra(TrendListActivity.Site, site);
        activity = Robolectric.buildActivity(TrendListActivity.class, intent).setup().get();
        // The tests read page 2 as "the first page of 60 is in"; after a load-more the page
        // reaches 3 with 120 entries.
        await(() -> activity.getPage() == 2);
    }

    private static List<JSONObject> served(int site, int year, int page) throws IOException {
        // Asks for pages of 60, matching the 60 entries the activity holds after one load. Year 0
        // is used below when checking a site reload before any year is picked.
        return AppData.get(STAND_IN.server.baseUrl + "e49x7/list?site=" + site + "&year=" + year + "&page=" + page + "&size=60")
                .getJSONObject("data").getJSONArray("list").toJavaList(JSONObject.class);
    }

    /** The list of a tab, once the pager has made it. */
    private RecyclerView list(Class<? extends TrendBaseFragment<?>> type) {
        List<RecyclerView> found = new ArrayList<>();
        // A fragment may exist before its view does, so only fragments with a view count. Repeat
        // polls may add the same list again, but only the first is returned.
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found.add(f.getView().findViewById(R.id.rv_list));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** The texts of a row's cells tv_llr0..tv_llr{n-1}. */
    private static List<String> cells(View row, int n) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Cell ids are looked up by name from their index; each cell has its own tv_title
            // holding the text.
            int id = row.getResources().getIdentifier("tv_llr" + i, "id", row.getContext().getPackageName());
            texts.add(((TextView) row.findViewById(id).findViewById(R.id.tv_title)).getText().toString());
        }
        return texts;
    }

    private View popupText(String text) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text containing the given string, ignoring case. The last
        // match in tree order is taken, so a newly added popup wins over earlier views with the
        // same text.
        decor.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text, !found.isEmpty());
        return found.get(found.size() - 1);
    }

    private void pickYear(int year) {
        AppStart.tap(activity.binding.tvTime);
        // A single looper drain so the picker dialog opened by the tap is attached.
        await(() -> true);
        NumberPicker picker = findPicker(activity.getWindow().getDecorView());
        assertNotNull(picker);
        int old = picker.getValue();
        picker.setValue(year);
        // setValue does not notify the listener, so the change is passed to it by hand with the
        // old and new values before confirming.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, year);
        popupText("确定").performClick();
    }

    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker p = findPicker(((ViewGroup) view).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    @Test
    public void aPickedYearShowsItsDrawsSortedOnRequestAndTheTailAndZodiacTabsPutEachInItsColumn() throws IOException {
        launch(1);
        // One year before the active year, so the screen must load something other than its
        // default.
        int year = SpApplication.getInstance().getActiveYear() - 1;
        pickYear(year);
        // Waits until the list's first entry belongs to the picked year, not merely until it is
        // non-empty.
        await(() -> !activity.getTrendBeanList().isEmpty() && activity.getTrendBeanList().get(0).getYear() == year);
        assertEquals(String.valueOf(year), activity.binding.tvTime.getText().toString());
        assertEquals("香港六合彩", activity.binding.tvTitle.getText().toString());

        List<JSONObject> served = served(1, year, 1);
        assertEquals(60, activity.getTrendBeanList().size());
        RecyclerView lottery = list(LotteryListFragment.class);
        await(() -> lottery.getChildCount() > 1);
        JSONObject newest = served.get(0);
        // The top line joins site name, openTime and issue count, e.g. "香港六合彩 <openTime>
        // 第<count>期".
        assertEquals("香港六合彩 " + newest.getString("openTime") + " 第" + newest.getString("count") + "期",
                ((TextView) lottery.getChildAt(0).findViewById(R.id.tv_top)).getText().toString());

        // 平码升序: the six regular numbers ascending, the special number stays last
        AppStart.tap(activity.binding.tvSort);
        // A looper drain so the sort popup is attached before its entry is looked for.
        await(() -> true);
        popupText("平码升序").performClick();
        await(() -> true);
        assertEquals("平码升序", activity.binding.tvSort.getText().toString());
        List<Integer> numbers = new ArrayList<>();
        for (String n : newest.getString("code").split(",")) numbers.add(Integer.parseInt(n));
        List<Integer> expectedBalls = new ArrayList<>(numbers.subList(0, 6));
        java.util.Collections.sort(expectedBalls);
        // For code "12,3,45,7,30,1,22" the expected balls are 1,3,7,12,30,45 and then 22, since
        // only the first six are sorted.
        expectedBalls.add(numbers.get(6));
        List<Integer> balls = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            // tv_ball1 to tv_ball7 are looked up by name, in display order.
            int id = activity.getResources().getIdentifier("tv_ball" + i, "id", activity.getPackageName());
            balls.add(Integer.parseInt(((TextView) lottery.getChildAt(0).findViewById(id)).getText().toString()));
        }
        assertEquals(expectedBalls, balls);

        AppStart.tap(activity.binding.stvTail);
        RecyclerView tail = list(TailListFragment.class);
        // The tail tab is pager page 1. Row 0 is the header, and rows 1 to 3 hold the first three
        // served draws.
        await(() -> activity.binding.viewPage.getCurrentItem() == 1 && tail.getChildCount() > 3);
        assertEquals(List.of("期号", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"), cells(tail.getChildAt(0), 11));
        for (int i = 1; i < 4; i++) {
            JSONObject draw = served.get(i - 1);
            String[] code = draw.getString("code").split(",");
            String special = code[code.length - 1];
            List<String> expected = new ArrayList<>();
            expected.add(draw.getString("count"));
            for (int d = 0; d < 10; d++) {
                // The special number sits under the column of its last digit, e.g. 37 appears
                // under "7" and every other column shows "/".
                expected.add(Integer.parseInt(special) % 10 == d ? special : "/");
            }
            assertEquals(expected, cells(tail.getChildAt(i), 11));
        }

        // the zodiac tab puts it under the sign it has in that year's table
        AppStart.tap(activity.binding.stvShengxiao);
        RecyclerView zodiac = list(ShengXiaoListFragment.class);
        await(() -> activity.binding.viewPage.getCurrentItem() == 5 && zodiac.getChildCount() > 1);
        List<String> header = cells(zodiac.getChildAt(0), 13);
        // The special number is the text after the last comma of the code.
        String special = newest.getString("code").substring(newest.getString("code").lastIndexOf(',') + 1);
        // The expected sign comes from that year's number table through TrendListViewUtils, not
        // from the draw data.
        String sign = TrendListViewUtils.INSTANCE.getBall(String.valueOf(year), special).getZodiacAbbreviate();
        List<String> row = cells(zodiac.getChildAt(1), 13);
        assertEquals(newest.getString("count"), row.get(0));
        for (int c = 1; c < 13; c++) {
            // The header cell is the assertion message; exactly one of the 12 sign columns holds
            // the special number.
            assertEquals(header.get(c), header.get(c).equals(sign) ? special : "/", row.get(c));
        }
    }

    @Test
    public void anotherSiteReloadsFromPageOneAndTheEndOfTheListLoadsTheNextPage() throws IOException {
        launch(1);
        AppStart.tap(activity.binding.tvTitle);
        await(() -> true);
        popupText("澳门六合彩").performClick();
        // Picking another site resets loading, so the page returns to 2 once site 2's first page
        // is in.
        await(() -> activity.getSite() == 2 && activity.getPage() == 2);
        // Before any year is picked, site 2's first entry is compared with the server's page 1 for
        // year 0.
        List<JSONObject> served = served(2, 0, 1);
        assertEquals(served.get(0).getString("code"), activity.getTrendBeanList().get(0).getCode());
        assertEquals("澳门六合彩", activity.binding.tvTitle.getText().toString());

        int year = SpApplication.getInstance().getActiveYear() - 1;
        pickYear(year);
        await(() -> activity.getPage() == 2 && activity.getTrendBeanList().get(0).getYear() == year);
        RecyclerView lottery = list(LotteryListFragment.class);
        await(() -> lottery.getChildCount() > 1);
        // Scrolling to the last row makes the activity load the next page. It then holds 120
        // entries, and entry 60 is the first draw of page 2 for that year.
        lottery.scrollToPosition(lottery.getAdapter().getItemCount() - 1);
        await(() -> activity.getPage() == 3);
        assertEquals(120, activity.getTrendBeanList().size());
        assertEquals(served(2, year, 2).get(0).getString("count"), activity.getTrendBeanList().get(60).getCount());
    }
}
