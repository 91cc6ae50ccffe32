/*
 * Date helpers built on SimpleDateFormat with Locale.CHINA, creating a new formatter on every
 * call. The private parse accepts three formats and is shared by getSecondFromDate and
 * compare_date. Both of those turn any parse failure into 0. The other methods handle only
 * yyyy-MM-dd text, and getThisWeekMonday moves back through a Calendar.
 */
package com.braviro.wzjy.teacher.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {
    /**
     * Ordered longest first. SimpleDateFormat.parse can succeed on just a prefix of the text, so a
     * shorter pattern tried first would drop the seconds or time from a full value.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * 按 yyyy-MM-dd HH:mm:ss / yyyy-MM-dd HH:mm / yyyy-MM-dd 解析
     */
    private static Date parse(String date) throws ParseException {
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
                // rolling them over into the next field.
                format.setLenient(false);
                return format.parse(date.trim());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        // Reached only when all three patterns fail. Callers in this class catch it and return 0.
        throw new ParseException(date, 0);
    }

    /**
     * 当前时间减去date的秒数：date在将来时为负数；无法解析时为0
     */
    public static int getSecondFromDate(String date) {
        try {
            // A time 90 seconds ago gives 90, and a future time gives a negative value. A null or
            // unparsable date gives 0, the same as the current second. Spans over about 68 years
            // do not fit the int cast.
            return (int) ((System.currentTimeMillis() - parse(date).getTime()) / 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * date早于当前时间返回-1，晚于返回1，相同返回0
     */
    public static int compareNow(String date) {
        // Formats now without seconds, so a time later in the current minute compares as later
        // than now. For example, at 10:30:45 "now" becomes 10:30:00, so 10:30:20 returns 1.
        return compare_date(date, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
    }

    /**
     * date1早于date2返回-1，晚于返回1，相同或无法解析返回0
     */
    public static int compare_date(String date1, String date2) {
        try {
            long d1 = parse(date1).getTime();
            long d2 = parse(date2).getTime();
            // Compares epoch milliseconds. If either date fails to parse, the catch below returns
            // 0, which cannot be told apart from "equal".
            return d1 < d2 ? -1 : (d1 > d2 ? 1 : 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getCurrentDate() {
        return getDate2String(new Date());
    }

    public static Date getDateFromString(String date) throws ParseException {
        // Uses the default lenient SimpleDateFormat, unlike parse above, and throws ParseException
        // on text it cannot read.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
    }

    public static String getDate2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * date所在周的周一
     */
    public static Date getThisWeekMonday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar numbers Sunday as 1 and Monday as 2, with no regard to locale. Wednesday (4)
        // moves back 2 days, and Sunday moves back 6, so Sunday counts as the last day of the
        // week.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        cal.add(Calendar.DATE, dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek);
        // The time of day is carried over unchanged. Only the date moves.
        return cal.getTime();
    }
}
