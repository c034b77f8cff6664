/*
 * Caches hand-built ball tables for several years in SP under version_time and <year>-BallBean,
 * then initialises the shared TrendListViewUtils instance. The tests check lookups by year and
 * number, the list for the active year, and how a ball view and a trend cell are painted. Every
 * expected value follows from the rules table() uses to build the data, so each assert can be
 * traced by hand.
 */
package me.welrenor.spcharedittool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.view.TextLineLeftRight;

/** Number -> zodiac / colour / element through the year's 49-ball table the app caches in SP. */
@RunWith(RobolectricTestRunner.class)
public class TrendListViewUtilsTest {
    /**
     * The twelve zodiac signs in order. table() indexes into this string mod 12.
     */
    private static final String ZODIACS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    /**
     * Number colours: numbers in RED are red, numbers in BLUE are blue, and all others are green.
     */
    private static final List<Integer> RED = Arrays.asList(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46);
    private static final List<Integer> BLUE = Arrays.asList(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48);

    private AppCompatActivity activity;
    /**
     * utils is the one shared instance, and every setup calls init on it again with a fresh
     * activity.
     */
    private final TrendListViewUtils utils = TrendListViewUtils.INSTANCE;

    /** number 1 carries the year's zodiac, the zodiacs run backwards from there */
    private static List<BallBean> table(int year, int count) {
        // For 2024, (2024 - 4) mod 12 = 4, which is index 4, 龙. floorMod keeps the index
        // non-negative for any year.
        int first = Math.floorMod(year - 4, 12);
        List<BallBean> list = new ArrayList<>();
        for (int n = 1; n <= count; n++) {
            BallBean b = new BallBean();
            b.setNumber(n);
            // Each next number steps one sign back. In 2024, number 2 gets index 3 (兔), number 13
            // gets floorMod(4 - 12, 12) = 4 (龙) again, and number 7 gets 10 (狗).
            String zodiac = String.valueOf(ZODIACS.charAt(Math.floorMod(first - (n - 1), 12)));
            b.setZodiac(zodiac);
            b.setZodiacAbbreviate(zodiac);
            b.setNumberColor(RED.contains(n) ? "#FF0000" : BLUE.contains(n) ? "#0000FF" : "#00FF00");
            // The element cycles by (n + year) mod 5. In 2024, number 7 gives 2031 mod 5 = 1 (木),
            // and number 3 gives 2 (水).
            b.setNumberMaterial(String.valueOf("金木水火土".charAt((n + year) % 5)));
            list.add(b);
        }
        return list;
    }

    @Before
    public void cacheTables() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SPUtil sp = SPUtil.newInstance(activity);
        List<BallBean> y2024 = table(2024, 49);
        // Index 24 is number 25. By RED/BLUE it is blue, but it also gets a render colour for the
        // trend-cell test.
        y2024.get(24).setNumberRenderColor("#123456");
        sp.putString("version_time", JsonUtils.toJson(Arrays.asList(2022, 2023, 2024)));
        // 2022 gets only 48 balls, so its table is incomplete.
        sp.putString("2022-BallBean", JsonUtils.toJson(table(2022, 48)));
        sp.putString("2023-BallBean", JsonUtils.toJson(table(2023, 49)));
        sp.putString("2024-BallBean", JsonUtils.toJson(y2024));
        // init runs only after all four keys are written.
        utils.init(activity);
    }

    @Test
    public void numberLooksUpTheTableOfItsYear() {
        assertEquals("龙", utils.getBall("2024", "1").getZodiac());
        assertEquals("龙", utils.getBall("2024", "13").getZodiac());
        assertEquals("兔", utils.getBall("2024", "2").getZodiac());
        // 2023 starts one sign earlier: (2023 - 4) mod 12 = 3, which is 兔.
        assertEquals("兔", utils.getBall("2023", "1").getZodiac());
        assertEquals("#FF0000", utils.getBall("2024", "46").getNumberColor());
        assertEquals("#0000FF", utils.getBall("2024", "48").getNumberColor());
        assertEquals("#00FF00", utils.getBall("2024", "49").getNumberColor());
        assertEquals("水", utils.getBall("2024", "3").getNumberMaterial());
        // There is no ball 50 in a 49-ball table. Below, 2022's own number 1 would be 虎 ((2022 -
        // 4) mod 12 = 2), so 龙 shows the 2024 table was used.
        assertNull(utils.getBall("2024", "50"));
        // a table without all 49 balls is not used: 2022 falls back to the latest year present
        assertEquals("龙", utils.getBall("2022", "1").getZodiac());

        // the whole table of the active year, 2024 while none is set
        assertEquals(49, utils.getBallList(activity).size());
        assertEquals("龙", utils.getBallList(activity).get(0).getZodiac());
        // setActiveYear changes which table getBallList(activity) returns. Passing a year string
        // picks that year's table directly.
        SpApplication.instance.setActiveYear(2023);
        assertEquals("兔", utils.getBallList(activity).get(0).getZodiac());
        assertEquals("兔", utils.getBallList(activity, "2023").get(0).getZodiac());
    }

    @Test
    public void ballShowsPaddedNumberColourAndZodiacElement() {
        LinearLayout row = new LinearLayout(activity);
        TextView ball = new TextView(activity);
        TextView title = new TextView(activity);
        row.addView(ball, new LinearLayout.LayoutParams(10, 10));
        row.addView(title);

        // Number 7 in 2024 is padded to "07" and drawn in white on the red ball image, since 7 is
        // in RED. Its title is zodiac/element from table(): 狗/木.
        utils.setBallBean(activity, ball, title, "2024", "7");
        assertEquals("07", ball.getText().toString());
        assertEquals(Color.WHITE, ball.getCurrentTextColor());
        assertEquals(R.mipmap.red, shadowOf(ball.getBackground()).getCreatedFromResId());
        assertEquals("狗/木", title.getText().toString());

        // 36 is in BLUE, so the blue image is used. Two-digit numbers keep their text as given.
        utils.setBallBean(activity, ball, title, "2024", "36");
        assertEquals("36", ball.getText().toString());
        assertEquals(R.mipmap.blue, shadowOf(ball.getBackground()).getCreatedFromResId());

        // not a number: shown as it is, black, without zodiac
        utils.setBallBean(activity, ball, title, "2024", "特");
        assertEquals("特", ball.getText().toString());
        assertEquals(Color.BLACK, ball.getCurrentTextColor());
        assertEquals("", title.getText().toString());
    }

    @Test
    public void trendCellTakesTheBallColourRenderColourFirst() {
        // The colour lands on the background of the tv_title TextView inside the cell.
        TextLineLeftRight cell = new TextLineLeftRight(activity);
        TextView text = cell.findViewById(R.id.tv_title);

        // 12 is red in the 2024 table, and #FF0000 is parsed into the background ColorDrawable.
        utils.setTextData("2024", cell, "12", false, false, false);
        assertEquals("12", text.getText().toString());
        assertEquals(Color.rgb(0xFF, 0, 0), ((ColorDrawable) text.getBackground()).getColor());

        // 25 carries render colour #123456, which wins over its blue number colour.
        utils.setTextData("2024", cell, "25", false, false, false);
        assertEquals(Color.rgb(0x12, 0x34, 0x56), ((ColorDrawable) text.getBackground()).getColor());

        // header cells and "/" placeholders stay uncoloured
        utils.setTextData("2024", cell, "12", false, false, true);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());
        utils.setTextData("2024", cell, "/", false, false, false);
        assertEquals("/", text.getText().toString());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());
    }
}
