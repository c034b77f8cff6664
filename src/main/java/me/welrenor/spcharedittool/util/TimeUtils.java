/*
 * Converts between epoch timestamps, Date objects and date-time strings, and builds countdown and
 * relative-time labels from durations. Most string helpers parse with DEFAULT_SDF ("yyyy-MM-dd
 * HH:mm:ss") and reformat with a shorter shared pattern or one built by getSimpleDateFormat, so
 * their input is expected in that full layout. Failures are printed and mapped to a fallback
 * instead of thrown: an empty string, 0L, null, or the input unchanged. The shared formatters and
 * millisecond constants are static and reused by every call, all in the device default locale.
 */
package me.welrenor.spcharedittool.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class TimeUtils {
    public static final SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static final SimpleDateFormat YMD_HH_MM_SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static final SimpleDateFormat YMD_SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static final SimpleDateFormat MD_HH_MM_SDF = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    private static final int SECOND_MILLIS = 1000;

    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;

    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, which still fits in an int; getTimeAgo divides a long
     * difference by it to count whole days.
     */
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    /**
     * Returns null for a null or empty pattern, so each caller checks for null and returns its own
     * fallback.
     */
    public static SimpleDateFormat getSimpleDateFormat(String format) {
        if (!TextUtils.isEmpty(format)) {
            return new SimpleDateFormat(format, Locale.getDefault());
        }
        return null;
    }

    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    public static int getCurYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static int getCurMonth() {
        Calendar calendar = Calendar.getInstance();

        // Calendar.MONTH is zero-based, so adding one yields 1 for January through 12 for
        // December.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getCurDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String date2String(Date date, SimpleDateFormat sdf) {
        if (date == null) return "";
        try {
            // A null formatter falls back to DEFAULT_SDF.
            if (sdf == null) sdf = DEFAULT_SDF;
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses time with sdf and formats it back with the same sdf, so a leniently parsed input,
     * such as a month without its leading zero, comes out in the pattern's exact layout. On empty
     * input, a failed parse or a null sdf, whose NullPointerException is caught, the original
     * string is returned.
     */
    public static String formatTime(String time, SimpleDateFormat sdf) {
        if (!TextUtils.isEmpty(time)) {
            try {
                Date parse = sdf.parse(time);
                if (parse != null) {
                    return sdf.format(parse);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    public static String getCurData() {
        Date data = new Date(System.currentTimeMillis());
        return DEFAULT_SDF.format(data);
    }

    public static String getCurData(String format) {
        SimpleDateFormat simpleDateFormat = getSimpleDateFormat(format);
        if (simpleDateFormat == null) {
            return "";
        }
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getCurData(long timeMills) {
        Date data = new Date(timeMills);
        return DEFAULT_SDF.format(data);
    }

    public static String getCurData(SimpleDateFormat simpleDateFormat) {
        Date data = new Date(System.currentTimeMillis());
        return Objects.requireNonNullElse(simpleDateFormat, DEFAULT_SDF).format(data);
    }

    public static String getFileCurData() {
        // Uses digits only, with one underscore between date and time, so the result can sit
        // inside a file name.
        SimpleDateFormat simpleDateFormat = getSimpleDateFormat("yyyyMMdd_HHmmss");
        if (simpleDateFormat == null) {
            return "";
        }
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getDate() {
        Date data = new Date(System.currentTimeMillis());
        return YMD_SDF.format(data);
    }

    /**
     * Drops the seconds: a full DEFAULT_SDF string is reformatted as yyyy-MM-dd HH:mm, and an
     * unparsable one yields "".
     */
    public static String tranHouseListTime(String str) {
        try {
            Date date = DEFAULT_SDF.parse(str);
            if (date != null) {
                return YMD_HH_MM_SDF.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getDateToString(long time) {
        Date d = new Date(time);
        return DEFAULT_SDF.format(d);
    }

    public static String getDateToString(long time, String format) {
        Date d = new Date(time);
        SimpleDateFormat simpleDateFormat = getSimpleDateFormat(format);
        if (simpleDateFormat != null) {
            return simpleDateFormat.format(d);
        }
        return "";
    }

    /**
     * Returns epoch milliseconds, or 0L when the string is empty or unparsable, so 0 doubles as
     * the failure value.
     */
    public static long getStringToDate(String dateString) {
        if (!TextUtils.isEmpty(dateString)) {
            try {
                Date date = DEFAULT_SDF.parse(dateString);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0L;
    }

    public static String strToMonthAndDay(String times) {
        if (!TextUtils.isEmpty(times)) {
            try {
                // The ParsePosition overload returns null instead of throwing on a bad string and
                // ignores text after the parsed part; strToDate, strToTimes and strToTime parse
                // the same way and differ only in output pattern.
                Date currentTime_2 = DEFAULT_SDF.parse(times, new ParsePosition(0));
                if (currentTime_2 != null) {
                    SimpleDateFormat simpleDateFormat = getSimpleDateFormat("MM-dd");
                    if (simpleDateFormat != null) {
                        return simpleDateFormat.format(currentTime_2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    public static String strToDate(String times) {
        if (!TextUtils.isEmpty(times)) {
            try {
                Date currentTime_2 = DEFAULT_SDF.parse(times, new ParsePosition(0));
                if (currentTime_2 != null) {
                    return YMD_SDF.format(currentTime_2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String strToTimes(String times) {
        if (!TextUtils.isEmpty(times)) {
            try {
                Date currentTime_2 = DEFAULT_SDF.parse(times, new ParsePosition(0));
                if (currentTime_2 != null) {
                    return YMD_HH_MM_SDF.format(currentTime_2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String strToTime(String times) {
        if (!TextUtils.isEmpty(times)) {
            try {
                Date currentTime_2 = DEFAULT_SDF.parse(times, new ParsePosition(0));
                if (currentTime_2 != null) {
                    SimpleDateFormat simpleDateFormat = getSimpleDateFormat("HH:mm");
                    if (simpleDateFormat != null) {
                        return simpleDateFormat.format(currentTime_2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getDateNoYear(String times) {
        if (!TextUtils.isEmpty(times)) {
            try {
                // Unlike the strTo* helpers, the single-argument parse throws ParseException on
                // bad input, which the catch maps to "".
                Date currentTime_2 = DEFAULT_SDF.parse(times);
                if (currentTime_2 != null) {
                    return MD_HH_MM_SDF.format(currentTime_2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getDateFormatDate(String times, String penStr) {
        if (!TextUtils.isEmpty(times) && !TextUtils.isEmpty(penStr)) {
            try {
                Date currentTime_2 = DEFAULT_SDF.parse(times);
                if (currentTime_2 != null) {
                    SimpleDateFormat simpleDateFormat = getSimpleDateFormat(penStr);
                    if (simpleDateFormat != null) {
                        return simpleDateFormat.format(currentTime_2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Parses str with the given pattern and returns the first ten digits of its epoch
     * milliseconds, which for a 13-digit value are the whole seconds: 1234567890123 ms gives
     * "1234567890". Returns null when either input is empty or parsing fails.
     */
    public static String transform(String format, String str) {
        if (!TextUtils.isEmpty(format) && !TextUtils.isEmpty(str)) {
            try {
                SimpleDateFormat simpleDateFormat = getSimpleDateFormat(format);
                Date date;
                if (simpleDateFormat != null) {
                    date = simpleDateFormat.parse(str);
                    if (date != null) {
                        String substring = String.valueOf(date.getTime());
                        return substring.substring(0, 10);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 时间戳转换成字符串
     */
    public static String stampToDate(String s, SimpleDateFormat dateFormat) {
        String res;
        // s must be a decimal millisecond count; Long.parseLong throws NumberFormatException
        // otherwise, and nothing here catches it.
        long lt = Long.parseLong(s);
        Date date = new Date(lt);
        res = dateFormat.format(date);
        return res;
    }

    /**
     * Truncates to whole seconds, then splits into days, hours, minutes and seconds. Hours,
     * minutes and seconds are zero-padded to two digits; days are not, and appear with the 天
     * suffix only when non-zero. Example: 90,061,000 ms is 90,061 s, 1 day with 3,661 s left, then
     * 1 hour, 1 minute, 1 second, giving "1天01:01:01". Under one second returns "00:00:00".
     */
    public static String countdown(long leftTime) {
        leftTime = leftTime / 1000;
        if (leftTime <= 0) return "00:00:00";
        String day = "00";
        String hour = "00";
        String min = "00";
        String sen = "00";
        if (leftTime / (60 * 60 * 24) != 0L) {
            day = String.valueOf(leftTime / (60 * 60 * 24));
        }
        leftTime = leftTime % (60 * 60 * 24);
        if (leftTime / (60 * 60) != 0L) {
            long hourUse = leftTime / (60 * 60);
            hour = hourUse > 9 ? String.valueOf(hourUse) : "0" + hourUse;
        }
        leftTime = leftTime % (60 * 60);

        if (leftTime / 60 != 0L) {
            long minL = leftTime / 60;
            min = minL > 9 ? String.valueOf(minL) : "0" + minL;
        }
        if (leftTime % 60 != 0L) {
            long senUse = leftTime % 60;
            sen = senUse > 9 ? String.valueOf(senUse) : "0" + senUse;
        }

        return day.equals("00") ? hour + ":" + min + ":" + sen : day + "天" + hour + ":" + min + ":" + sen;
    }

    /**
     * Reports only the largest non-zero unit, truncated: 3,700,000 ms is 3,700 s, 0 days and 1
     * hour, so the result is "1小时" and the remaining 100 seconds are dropped. Under one second
     * returns "".
     */
    public static String historyCountdown(long leftTime) {
        leftTime = leftTime / 1000;
        String day = leftTime / (60 * 60 * 24) + "";
        leftTime = leftTime % (60 * 60 * 24);
        String hour = leftTime / (60 * 60) + "";
        leftTime = leftTime % (60 * 60);
        String min = leftTime / 60 + "";
        String sen = leftTime % 60 + "";
        if (Long.parseLong(day) > 0) {
            return day + "天";
        } else if (Long.parseLong(hour) > 0) {
            return hour + "小时";
        } else if (Long.parseLong(min) > 0) {
            return min + "分钟";
        } else if (Long.parseLong(sen) > 0) {
            return sen + "秒";
        } else {
            return "";
        }
    }

    //时间戳应该都是的13位的，做兼容处理
    public static long getTime(long time) {
        // Uses the decimal digit count to tell units apart: a 13-digit value is treated as
        // milliseconds and divided to seconds, so 1234567890123 becomes 1234567890; any other
        // length passes through unchanged.
        if (String.valueOf(time).length() == 13) {
            return time / 1000L;
        }
        return time;
    }

    public static long getStringToTimeLong(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return 0L;
        } else if (dateStr.length() >= 10 && TextUtils.isDigitsOnly(dateStr)) {
            return getTime(Long.parseLong(dateStr));
        } else {
            return getTime(getStringToDate(dateStr));
        }
    }

    public static String getTimeAgo(long timestamp) {
        // Values below 1,000,000,000,000, i.e. fewer than 13 digits, are taken as seconds.
        if (timestamp < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            timestamp *= 1000;
        }

        Calendar nowTime = Calendar.getInstance();
        Calendar timeTime = Calendar.getInstance();
        timeTime.setTimeInMillis(timestamp);

        String format = "HH:mm";
        String timeAgo = null;
        long difference = System.currentTimeMillis() - timestamp;

        // 同年
        if (nowTime.get(Calendar.YEAR) == timeTime.get(Calendar.YEAR)) {
            int nowDay = nowTime.get(Calendar.DAY_OF_YEAR);
            int timeDay = timeTime.get(Calendar.DAY_OF_YEAR);
            // Days of the year are compared only within the same calendar year, so a time on the
            // last day of the previous year goes to the days-ago result.
            switch (nowDay - timeDay) {
                case -1: // 明天
                    timeAgo = "明天";
                    break;

                case 0: // 今天
                    timeAgo = "今天";
                    break;

                case 1: // 昨天
                    timeAgo = "昨天";
                    break;

                default: // 其他
                    format = "yyyy-MM-dd HH:mm:ss";
                    break;
            }
        } else { // 异年
            format = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat sdFormat = new SimpleDateFormat(format, Locale.getDefault());
        String timeFormat = sdFormat.format(timeTime.getTime());
        // Only the -1, 0 and 1 cases set a label, which is prefixed to the HH:mm time, for example
        // "昨天 09:30".
        if (!TextUtils.isEmpty(timeAgo)) {
            return timeAgo + " " + timeFormat;
        }

        // Every other case reports whole elapsed days, truncated: a difference of 200,000,000 ms
        // divided by 86,400,000 gives "2天前".
        return difference / DAY_MILLIS + "天前";
    }
}
