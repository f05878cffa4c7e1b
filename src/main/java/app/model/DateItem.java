/*
 * Holds one date's millis and that day's list of measurement entries; hashCode comes from the same
 * long that equals compares, so items work in hash sets and maps keyed by date.
 */
package app.model;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

import health.entry.MeasurementEntry;

/**
 * One day of the records list: its date and what was logged on it. Two items are equal when they
 * are for the same date.
 */
public class DateItem extends BaseObservable {
    public ArrayList<MeasurementEntry> entries;
    public long dateMillis;

    public DateItem(long dateMillis) {
        // Starts with its own empty, mutable list, so entries can be added at once.
        this(new ArrayList<MeasurementEntry>(), dateMillis);
    }

    public DateItem(ArrayList<MeasurementEntry> entries, long dateMillis) {
        // The list passed in is kept, not copied: later changes to it show in the item.
        this.entries = entries;
        this.dateMillis = dateMillis;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DateItem && ((DateItem) o).dateMillis == dateMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(dateMillis);
    }
}
