/*
 * Clearing the calendar drops the time fields before day 1 is set; getActualMaximum then gives 28
 * to 31, e.g. 29 for month 1 of 2024.
 */
package dateutil;

import java.util.Calendar;

public class MonthUtil {

    /** Days in the month (0-based) of year. */
    public static int getDaysInMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
