/*
 * Counts days by first moving both times onto their CalendarDate day, then rounding the
 * millisecond gap to whole days.
 */
package dateutil;

import app.parcel.CalendarDate;

public class DateUtil {

    /** Whole calendar days from the day of a to the day of b (negative when b is earlier). */
    public static long diff(long a, long b) {
        return Math.round((new CalendarDate(b).getMillis() - new CalendarDate(a).getMillis()) / 86400000d);
    }
}
