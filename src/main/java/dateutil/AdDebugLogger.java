package dateutil;

import java.util.Calendar;

public final class AdDebugLogger {
    /**
     * Number of days in the month (0-based, as in Calendar) of the year.
     */
    public static int getDaysInMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
