/*
 * Sorts CalendarDate values by getMillis, ascending, with equal times comparing as 0. Long.compare
 * avoids the overflow a subtraction of two longs could cause.
 */
package dateutil;

import java.util.Comparator;

import app.parcel.CalendarDate;
import jutt.com.zcalenderview.MonthAdapter;

/**
 * Orders the month calendar's selected days by date, earliest first.
 */
public class DateComparator implements Comparator<CalendarDate> {

    public final MonthAdapter adapter;

    public DateComparator(MonthAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(CalendarDate a, CalendarDate b) {
        return Long.compare(a.getMillis(), b.getMillis());
    }
}
