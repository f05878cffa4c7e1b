/*
 * Turns raw SupportSQLiteQuery results into PeriodState objects for CycleRepository callers. Each
 * method checks Room's transaction rule, runs the query through DBUtil and closes the cursor in
 * finally. readState is the single row mapper: PeriodDaoImpl.readPeriodDate reads the periodDate
 * columns, and five text columns are read by name, each falling back to an empty string.
 */
package repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import app.period.db.PeriodDaoImpl;
import app.period.db.PeriodState;
import health.entry.CycleRepository;

/**
 * Runs the raw day queries: the periodDateList columns go to periodDate, and the side tables'
 * group_concat columns to the state's strings.
 */
public final class CycleRepositoryImpl implements CycleRepository {
    public final RoomDatabase database;

    /**
     * Used here only for its row reader, built on the same database.
     */
    public final PeriodDaoImpl periodDates;

    public CycleRepositoryImpl(RoomDatabase database) {
        this.database = database;
        this.periodDates = new PeriodDaoImpl(database);
    }

    // Any statement: stepping the cursor runs it. A query's first column of its first row is
    // returned, 0 when there is none.
    @Override
    public int execute(SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            return _cursor.moveToFirst() && _cursor.getColumnCount() > 0 ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public PeriodState findEntry(SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            // Only the first row is read, and no row gives null rather than an empty state.
            return _cursor.moveToFirst() ? readState(_cursor) : null;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<PeriodState> listEntries(SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            // getCount pre-sizes the list; a new cursor starts before the first row, so moveToNext
            // visits every row once.
            final List<PeriodState> _result = new ArrayList<PeriodState>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(readState(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    public final PeriodState readState(Cursor _cursor) {
        final PeriodState _state = new PeriodState();
        _state.periodDate = periodDates.readPeriodDate(_cursor);
        // Callers always get a non-null note, even when the column holds NULL.
        if (_state.periodDate.note == null) {
            _state.periodDate.note = "";
        }
        _state.contraceptivePill = readText(_cursor, "contraceptivePill");
        _state.intercourse = readText(_cursor, "intercourse");
        _state.moods = readText(_cursor, "moods");
        _state.symptoms = readText(_cursor, "symptoms");
        _state.vaginalDischarge = readText(_cursor, "vaginalDischarge");
        return _state;
    }

    // A missing column or a NULL gives "".
    private static String readText(Cursor _cursor, String column) {
        final int _index = _cursor.getColumnIndex(column);
        // Looking columns up by name lets one reader serve queries that leave out some side-table
        // columns.
        return _index == -1 || _cursor.isNull(_index) ? "" : _cursor.getString(_index);
    }
}
