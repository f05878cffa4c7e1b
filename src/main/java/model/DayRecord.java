/*
 * Bindable holder for a date in milliseconds and its PeriodState log, which is null until
 * assigned. It also holds a CycleCategory list that starts empty; getEntries returns that list
 * itself, so callers fill it in place.
 */
package model;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

import app.period.db.PeriodState;
import health.entry.CycleCategory;

/**
 * The day edited by the note screen, or the choices of the records filter: the day's date, its
 * stored log and the sections listed for it.
 */
public class DayRecord extends BaseObservable {
    public long date;
    public PeriodState log;
    private final ArrayList<CycleCategory> items = new ArrayList<>();

    public PeriodState getLog() {
        return log;
    }

    public ArrayList<CycleCategory> getEntries() {
        return items;
    }
}
