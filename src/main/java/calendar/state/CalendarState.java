/*
 * Observable holder for calendar screen state: a mode starting at 1, a period flag, an anchor
 * date, the day's measurements and its period log.
 */
package calendar.state;

import java.util.ArrayList;

import app.parcel.CalendarDate;

import health.entry.MeasurementEntry;

import app.period.db.PeriodState;

public class CalendarState extends androidx.databinding.BaseObservable {
    public int viewMode = 1;
    public boolean isPeriod;

    public CalendarDate anchorDate;
    public ArrayList<MeasurementEntry> dayItems;
    public PeriodState dayLog;
    /**
     * Creates the list on first call, so callers never get null and all share one instance.
     */
    public ArrayList<MeasurementEntry> getDayItems() {
        if (dayItems == null) dayItems = new ArrayList<>();
        return dayItems;
    }

}
