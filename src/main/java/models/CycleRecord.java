/*
 * Plain holder of one cycle's start and end times and its two lengths, set once by the
 * constructor. ChartModel parcels the fields in this same order.
 */
package models;

/**
 * One cycle of the chart and the report list: from its period start to the day before the next
 * start, with its length in days and the number of period days in it.
 */
public class CycleRecord {
    public long startDate;
    public long endDate;
    public long cycleLength;
    public long periodLength;

    public CycleRecord(long startDate, long endDate, long cycleLength, long periodLength) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.cycleLength = cycleLength;
        this.periodLength = periodLength;
    }
}
