/*
 * Declares storage for daily period records: caller-built queries returning PeriodDate or
 * DayValueRecord lists, whole-row insert and update, and per-day delete, count, note lookup and
 * flag or flow changes keyed by a millisecond timestamp.
 */
package app.period.db;

import java.util.List;

import records.DayValueRecord;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface PeriodDao {
    List<PeriodDate> findPeriodDates(SupportSQLiteQuery query);

    long insertPeriodDate(PeriodDate info);

    int updatePeriodDate(PeriodDate info);

    int deleteByDate(long dateInMillis);

    int countByDate(long dateInMillis);

    boolean hasNote(long dateInMillis);

    int setPeriodFlag(long dateInMillis, boolean isPeriod);

    int setPeriodFlow(long dateInMillis, boolean isPeriod, int flow);

    List<DayValueRecord> findValues(SupportSQLiteQuery query);

}
