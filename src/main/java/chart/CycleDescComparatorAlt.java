/*
 * Sorts cycle records newest first by comparing the right start date with the left. Elements that
 * are not CycleRecord fail the cast.
 */
package chart;

import java.util.Comparator;

import models.CycleRecord;

public final class CycleDescComparatorAlt
        implements Comparator {
    public static final CycleDescComparatorAlt INSTANCE = new CycleDescComparatorAlt();

    @Override
    public final int compare(Object left, Object right) {

        CycleRecord leftRecord = (CycleRecord) left;
        CycleRecord rightRecord = (CycleRecord) right;
        return Long.compare(rightRecord.startDate, leftRecord.startDate);

    }

}
