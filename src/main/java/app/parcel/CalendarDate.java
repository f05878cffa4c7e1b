package app.parcel;

import java.util.Calendar;

/**
 * A calendar day, the key of the calendars' day maps: its year, month (0-based) and day of month,
 * and the time it was made from. Two dates are equal when they are the same day.
 */
public class CalendarDate {
    public int year;
    public int month;
    public int day;
    public long millis;

    public CalendarDate(long millis) {
        setMillis(millis);
    }

    public CalendarDate(Calendar calendar) {
        this(calendar.getTimeInMillis());
    }

    /** Midnight, local time, of the given day. */
    public CalendarDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        setMillis(calendar.getTimeInMillis());
    }

    public long getMillis() {
        return millis;
    }

    public void setMillis(long millis) {
        this.millis = millis;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** A number that orders days as the calendar does, for example 20240315 for 15 April 2024. */
    public int getSortValue() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) {
            return false;
        }
        CalendarDate other = (CalendarDate) o;
        return other.year == year && other.month == month && other.day == day;
    }

    @Override
    public int hashCode() {
        return getSortValue();
    }
}
