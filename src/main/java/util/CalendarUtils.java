/*
 * Compares Calendar values by calendar day and month, ignoring the time of day. isBefore and
 * isAfter pack each date into one number with dayKey. daysBetween moves both ends to midnight in
 * their own time zones and rounds the gap to whole days.
 */
package util;

import java.util.Calendar;

/**
 * Day comparisons that ignore the time of day.
 */
public final class CalendarUtils {
    public static boolean isSameMonth(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    /**
     * True when a's day is before b's day.
     */
    public static boolean isBefore(Calendar a, Calendar b) {
        return dayKey(a) < dayKey(b);
    }

    /**
     * True when a's day is after b's day.
     */
    public static boolean isAfter(Calendar a, Calendar b) {
        return dayKey(a) > dayKey(b);
    }

    /**
     * Days from start to end, not counting the start day: the same day gives 0, the next day 1.
     */
    public static int daysBetween(Calendar start, Calendar end) {
        Calendar from = midnight(start);
        Calendar to = midnight(end);
        // Rounding absorbs daylight-saving days: a 23-hour gap is 0.96 days and rounds to 1.
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000.0);
    }

    static int dayKey(Calendar c) {
        // Month 0–11 and day 1–31 each fit in two decimal digits, so key order matches date order:
        // 5 March 2024 (month 2) gives 20240205.
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    static Calendar midnight(Calendar c) {
        // clear() drops the time fields, so only the date set next remains, and the copy keeps c's
        // time zone.
        Calendar day = Calendar.getInstance(c.getTimeZone());
        day.clear();
        day.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return day;
    }
}
