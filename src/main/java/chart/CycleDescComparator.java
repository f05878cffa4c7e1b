/*
 * Orders cycle records by start date, latest first, by comparing the right record's start with the
 * left's. Any other element type fails the cast.
 */
package chart;

import java.util.Comparator;

import models.CycleRecord;

/**
 * Comparator to arrange the values based on date
 */
public final class CycleDescComparator
        implements Comparator {
    public static final CycleDescComparator INSTANCE = new CycleDescComparator();

    @Override
    public final int compare(Object left, Object right) {
        CycleRecord leftRecord = (CycleRecord) left;
        CycleRecord rightRecord = (CycleRecord) right;
        return Long.compare(rightRecord.startDate, leftRecord.startDate);
    }


}
