/*
 * Robolectric tests of HelpListActivity's tabs, checked against the server's 49-number table.
 * appState loads the app data and the BallBean table before each test. open() builds the activity
 * with a tab code and polls until that tab's fragment is resumed. The picker tests click filter
 * toggles on TrendFragment and compare the balls shown with the table filtered the same way.
 * groups() reads the group tabs row by row and compares them with expected(), which buckets the
 * table by a key; the animals tab is compared directly with the server's JSON.
 */
package me.welrenor.spcharedittool.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;

import me.welrenor.spcharedittool.AppData;
import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.databinding.FragmentThendBinding;
import me.welrenor.spcharedittool.fragment.ColorFragment;
import me.welrenor.spcharedittool.fragment.PoultryFragment;
import me.welrenor.spcharedittool.fragment.ShengXiaoFragment;
import me.welrenor.spcharedittool.fragment.TrendFragment;
import me.welrenor.spcharedittool.fragment.WuXingFragment;
import me.welrenor.spcharedittool.http.ApiClient;

/** The assistant (HelpListActivity, opened with the tab code its callers pass): number picker, colour, zodiac, element and animal tabs. */
@RunWith(RobolectricTestRunner.class)
public class HelpListActivityTest {

    /**
     * A class rule, so one StandIn serves every test here; per-test state comes from appState.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * Set by each open(); the copy test reads the clipboard service through it.
     */
    private HelpListActivity activity;
    /**
     * Every number with its colour, zodiac and element; all expected lists are computed from it
     * rather than written out.
     */
    private List<BallBean> table;

    @Before
    public void appState() throws IOException {
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
        // Loads the app data from the server's base URL before the table is read from it.
        AppData.load(RuntimeEnvironment.getApplication(), STAND_IN.server.baseUrl);
        table = AppData.table(RuntimeEnvironment.getApplication());
        // Every filter below assumes the full 49-row table.
        assertEquals(49, table.size());
    }

    /**
     * Runs the main looper's pending tasks before each check so that posted UI work happens
     * between polls; await(() -> true) therefore flushes the looper once.
     */
    private static void await(BooleanSupplier condition) {
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            return condition.getAsBoolean();
        });
    }

    /**
     * setup() takes the activity through create, start and resume, but the tab's fragment may
     * attach later, so the poll waits for a resumed instance of type.
     */
    private <T extends Fragment> T open(String code, Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpListActivity.class).putExtra("code", code);
        activity = Robolectric.buildActivity(HelpListActivity.class, intent).setup().get();
        List<T> found = new ArrayList<>();
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // found keeps additions from earlier polls, but each one was resumed when it was
                // added, so found.get(0) is a resumed fragment.
                if (type.isInstance(f) && f.isResumed()) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /**
     * Assumes every child of group is a TextView, one per ball shown.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * Numbers of the rows passing filter, as strings in table order; each screen is expected to
     * list its balls in that same order.
     */
    private List<String> numbers(Predicate<BallBean> filter) {
        List<String> list = new ArrayList<>();
        for (BallBean b : table) {
            if (filter.test(b)) list.add(String.valueOf(b.getNumber()));
        }
        return list;
    }

    /** Each row of a group list, scrolled into view: its title and the numbers it shows. */
    private static Map<String, List<String>> groups(Fragment fragment) {
        RecyclerView rv = fragment.requireView().findViewById(R.id.rv_list);
        await(() -> rv.getAdapter().getItemCount() > 0);
        Map<String, List<String>> groups = new LinkedHashMap<>();
        // Scrolls each position into view before reading it, because the RecyclerView only binds
        // rows it lays out; the LinkedHashMap keeps row order for the comparison.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            int position = i;
            await(() -> rv.findViewHolderForAdapterPosition(position) != null);
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            groups.put(((TextView) row.findViewById(R.id.tv_top)).getText().toString(),
                    texts(row.findViewById(R.id.screenBallGroup)));
        }
        return groups;
    }

    /**
     * One entry per character of titles, in order, mapping to the numbers whose key equals it; for
     * example titles "金木" with getNumberMaterial gives 金 to the 金 numbers, then 木 to the 木
     * numbers.
     */
    private Map<String, List<String>> expected(String titles, Function<BallBean, String> key) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        for (char t : titles.toCharArray()) {
            map.put(String.valueOf(t), numbers(b -> String.valueOf(t).equals(key.apply(b))));
        }
        return map;
    }

    @Test
    public void oddAndRedLeaveTheRedOddNumbersAndCopyPutsThemOnTheClipboard() {
        FragmentThendBinding picker = open(HelpListActivity.tm, TrendFragment.class).binding;
        // The filters combine, so 单 then 红波 leaves the numbers that are both odd and red; the list
        // must be non-empty for the check to mean anything.
        picker.dan.performClick();
        picker.hongbo.performClick();
        await(() -> true);
        List<String> expected = numbers(b -> b.getNumber() % 2 == 1 && "#FF0000".equals(b.getNumberColor()));
        assertFalse(expected.isEmpty());
        assertEquals(expected, texts(picker.screenBallGroup));

        picker.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy joins the shown numbers with a full-width comma and confirms with a toast.
        assertEquals(String.join("，", expected), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evenReplacesOddAZodiacNarrowsItAndClearEmptiesThePicker() {
        FragmentThendBinding picker = open(HelpListActivity.tm, TrendFragment.class).binding;
        // Checking 双 after 单 unchecks 单, so the even numbers are kept, and 鼠 narrows them to that
        // zodiac.
        picker.dan.performClick();
        picker.shuang.performClick();
        picker.shengxiaoShu.performClick();
        await(() -> true);
        assertFalse(picker.dan.isChecked());
        assertEquals(numbers(b -> b.getNumber() % 2 == 0 && "鼠".equals(b.getZodiacAbbreviate())), texts(picker.screenBallGroup));

        // Clear removes every ball and unchecks every toggle.
        picker.btnClear.performClick();
        await(() -> true);
        assertEquals(0, picker.screenBallGroup.getChildCount());
        assertFalse(picker.shuang.isChecked() || picker.shengxiaoShu.isChecked());
    }

    @Test
    public void smallTailsEndInZeroToFourAndBigTailsInFiveToNine() {
        FragmentThendBinding picker = open(HelpListActivity.tm, TrendFragment.class).binding;
        // The tail is the last digit, number % 10: 3, 23 and 44 are small tails, 5 and 49 big
        // ones.
        picker.weiSmall.performClick();
        await(() -> true);
        assertEquals(numbers(b -> b.getNumber() % 10 < 5), texts(picker.screenBallGroup));

        // Small is tapped again to switch it off, so only big applies to the second check.
        picker.weiSmall.performClick();
        picker.weiBig.performClick();
        await(() -> true);
        assertEquals(numbers(b -> b.getNumber() % 10 >= 5), texts(picker.screenBallGroup));
    }

    @Test
    public void colourTabGroupsTheNumbersByWaveAndByOddEven() {
        Map<String, List<String>> expected = new LinkedHashMap<>();
        // The five groups in the order the rows appear: the three colour waves, then odd, then
        // even.
        expected.put("红波", numbers(b -> "#FF0000".equals(b.getNumberColor())));
        expected.put("蓝波", numbers(b -> "#0000FF".equals(b.getNumberColor())));
        expected.put("绿波", numbers(b -> "#00FF00".equals(b.getNumberColor())));
        expected.put("单", numbers(b -> b.getNumber() % 2 == 1));
        expected.put("双", numbers(b -> b.getNumber() % 2 == 0));
        assertEquals(expected, groups(open(HelpListActivity.bs, ColorFragment.class)));
    }

    @Test
    public void zodiacTabListsTheNumbersOfEachOfTheTwelveSigns() {
        assertEquals(expected("鼠牛虎兔龙蛇马羊猴鸡狗猪", BallBean::getZodiacAbbreviate),
                groups(open(HelpListActivity.sx, ShengXiaoFragment.class)));
    }

    @Test
    public void elementsTabListsTheNumbersOfEachElement() {
        assertEquals(expected("金木水火土", BallBean::getNumberMaterial),
                groups(open(HelpListActivity.wx, WuXingFragment.class)));
    }

    @Test
    public void animalsTabShowsTheServersGroups() throws IOException {
        RecyclerView rv = open(HelpListActivity.jq, PoultryFragment.class).requireView().findViewById(R.id.rv_list);
        // The server's animal groups in the order it returns them; each row's title is the label
        // with a colon appended, and its content is the content field.
        List<JSONObject> served = AppData.get(STAND_IN.server.baseUrl + "zodiac/species/list").getJSONArray("data").toJavaList(JSONObject.class);
        // Polls until the list holds one child per group before reading rows by child index.
        await(() -> rv.getChildCount() == served.size());
        for (int i = 0; i < served.size(); i++) {
            View row = rv.getChildAt(i);
            assertEquals(served.get(i).getString("label") + ":", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(served.get(i).getString("content"), ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        }
    }
}
