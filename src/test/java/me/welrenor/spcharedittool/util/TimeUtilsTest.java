/*
 * Pins the outputs of TimeUtils' static conversions for fixed inputs: countdown strings from
 * millisecond spans, timestamps brought to seconds, and reformatted date strings. Relative chat
 * times are checked against the current clock.
 */
package me.welrenor.spcharedittool.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The time conversions behind draw countdowns, chat times and list dates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeUtilsTest {

    @Test
    public void countdownFromMillis() {
        assertEquals("00:00:00", TimeUtils.countdown(0));
        // A negative span clamps to zero instead of printing a sign.
        assertEquals("00:00:00", TimeUtils.countdown(-5000));
        assertEquals("00:00:09", TimeUtils.countdown(9_000));
        // 3_661_000 ms is 3661 s, which is 1 h, 1 min and 1 s, each field padded to two digits.
        assertEquals("01:01:01", TimeUtils.countdown(3_661_000));
        assertEquals("12:30:00", TimeUtils.countdown((12 * 3600 + 30 * 60) * 1000L));
        // From one full day on, the day count comes first with 天, and the rest stays hh:mm:ss. For
        // example, 183,605 s is 2 days plus 10,805 s, which prints as 03:00:05.
        assertEquals("2天03:00:05", TimeUtils.countdown((2 * 86400 + 3 * 3600 + 5) * 1000L));
    }

    @Test
    public void timestampsAndDateStrings() {
        // server timestamps come as seconds or millis: both end up in seconds
        assertEquals(1_700_000_000L, TimeUtils.getTime(1_700_000_000_123L));
        // A value already in seconds passes through unchanged. It equals the millisecond value
        // above once that value's last three digits (123) are dropped.
        assertEquals(1_700_000_000L, TimeUtils.getTime(1_700_000_000L));
        // The string form is read as a number and brought to seconds the same way.
        assertEquals(1_700_000_000L, TimeUtils.getStringToTimeLong("1700000000123"));

        assertEquals("2024-03-05 08:07", TimeUtils.tranHouseListTime("2024-03-05 08:07:09"));
        // A bare timestamp does not match the yyyy-MM-dd HH:mm:ss input, so the result is an empty
        // string rather than an error.
        assertEquals("", TimeUtils.tranHouseListTime("1700000000"));
        assertEquals("03-05", TimeUtils.getDateFormatDate("2024-03-05 08:07:09", "MM-dd"));
        // A date without its time part does not match either, and likewise gives an empty string.
        assertEquals("", TimeUtils.getDateFormatDate("2024-03-05", "MM-dd"));

        // The Date constructor counts years from 1900 and months from 0, so this is 5 March 2024,
        // 08:07:09 in local time.
        long millis = new Date(124, 2, 5, 8, 7, 9).getTime();
        assertEquals("2024-03-05 08:07:09", TimeUtils.getDateToString(millis));
        assertEquals("2024-03-05", TimeUtils.stampToDate(String.valueOf(millis), TimeUtils.YMD_SDF));
    }

    @Test
    public void chatTimeIsTodayOrDaysAgo() {
        // The expected HH:mm is formatted from the same now, so the check holds in any time zone.
        long now = System.currentTimeMillis();
        String hhmm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(now));
        // seconds are taken as well as millis
        assertEquals("今天 " + hhmm, TimeUtils.getTimeAgo(now / 1000));
        // The same moment as millis or as seconds must give today's time.
        assertEquals("今天 " + hhmm, TimeUtils.getTimeAgo(now));
        // One second past three full days back is shown as 3天前.
        assertEquals("3天前", TimeUtils.getTimeAgo(now - 3 * 86_400_000L - 1000));
    }
}
