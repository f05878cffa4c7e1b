/*
 * Every constructor ends in setMillis, which reads the year, month and day in the default time
 * zone and rebuilds millis from them alone. Any instant within a day therefore gives the same
 * fields and millis.
 */
package app.parcel;

import java.util.Calendar;

/**
 * One calendar day (month 0-based). millis is the day's local midnight; two dates are equal when
 * they name the same day, so a date works as a map key.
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
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public CalendarDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time, so the unset hour, minute, second and millisecond fields
        // are zero.
        calendar.clear();
        calendar.set(year, month, day);
        setMillis(calendar.getTimeInMillis());
    }

    public void setMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Clearing before set drops the time of day: for example, 18:45 on a day becomes 00:00 on
        // that same day.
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

    /** yyyymmdd, so that later days sort higher. */
    public int getSortValue() {
        // Month is 0-based, so month index 2 and day 5 add 205 to the year times 10000.
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CalendarDate)) {
            return false;
        }
        CalendarDate date = (CalendarDate) other;
        return year == date.year && month == date.month && day == date.day;
    }

    @Override
    public int hashCode() {
        // Equal dates have equal sort values, so the hash agrees with equals.
        return getSortValue();
    }
}
