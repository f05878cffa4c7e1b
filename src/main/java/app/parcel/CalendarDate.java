package app.parcel;

import java.util.Calendar;

/**
 * One calendar day (month 0-based, as in Calendar). millis is the day's local midnight; equality
 * is by year, month and day, so it serves as a map key for the day.
 */
public class CalendarDate {

    public int year;
    public int month;
    public int day;
    public long millis;

    public CalendarDate(long millis) {
        setMillis(millis);
    }

    public CalendarDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        setMillis(calendar.getTimeInMillis());
    }

    public CalendarDate(Calendar calendar) {
        this(calendar.getTimeInMillis());
    }

    public void setMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        calendar.set(year, month, day);
        this.millis = calendar.getTimeInMillis();
    }

    public long getMillis() {
        return millis;
    }

    public long getDate() {
        return millis;
    }

    /** yyyymmdd with a 0-based month, which orders days like their dates. */
    public int getSortValue() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDate && ((CalendarDate) o).getSortValue() == getSortValue();
    }

    @Override
    public int hashCode() {
        return getSortValue();
    }
}
