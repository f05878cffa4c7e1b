/*
 * Turns a date into the calendar's month position and scrolls the calendar there. date.month must
 * use Calendar's 0-based months, as b1 does.
 */
package panel;

import java.util.Calendar;

import app.parcel.CalendarDate;
import jutt.com.zcalenderview.ZCalenderView;

/**
 * Scrolls a month calendar to the month of the date; its months run one per position from its
 * first month (b1).
 */
public class SelectDateRunnable implements Runnable {
    public final ZCalenderView calendarView;
    public final CalendarDate date;

    public SelectDateRunnable(ZCalenderView calendarView, CalendarDate date) {
        this.calendarView = calendarView;
        this.date = date;
    }

    @Override
    public void run() {
        Calendar first = calendarView.b1;
        // Example: b1 in March 2023 (month 2) and a date in January 2024 (month 0) give 12 + 0 − 2
        // = 10.
        int position = (date.year - first.get(Calendar.YEAR)) * 12 + date.month - first.get(Calendar.MONTH);
        // Dates before the first month give a negative position and are ignored.
        if (position >= 0) {
            calendarView.scrollToPosition(position);
        }
    }
}
