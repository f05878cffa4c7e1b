package app.period.db;

import java.util.List;

import records.DayValueRecord;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Date arguments are epoch milliseconds. The date-based methods match every row on the same local
 * calendar day.
 */
public interface PeriodDao {
    List<PeriodDate> findPeriodDates(SupportSQLiteQuery sQLiteQuery);

    long insertPeriodDate(PeriodDate info);

    int updatePeriodDate(PeriodDate info);

    int deleteByDate(long dateInMillis);

    int countByDate(long dateInMillis);

    boolean hasNote(long dateInMillis);

    int setPeriodFlag(long dateInMillis, boolean isPeriod);

    int setPeriodFlow(long dateInMillis, boolean isPeriod, int Flow);

    List<DayValueRecord> findValues(SupportSQLiteQuery sQLiteQuery);

}
