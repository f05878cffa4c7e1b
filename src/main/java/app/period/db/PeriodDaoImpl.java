/*
 * Implements PeriodDao on a Room database, mapping PeriodDate fields to columns of the
 * periodDateList table. Writes go through a prebuilt insert or update adapter or through a shared
 * statement that is acquired, bound, run inside a transaction and released. Reads run SQL through
 * DBUtil.query and copy cursor columns into new objects. Per-day operations match rows by local
 * calendar date rather than by exact millisecond, so one call can touch every row stored on that
 * day. Every method asserts it is not inside a suspending transaction, and the writing methods
 * also assert they are off the main thread.
 */
package app.period.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import records.DayValueRecord;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PeriodDaoImpl implements PeriodDao {
    // Owns the connections and transactions that every statement and query below runs through.
    public final RoomDatabase database;

    // Writes a whole PeriodDate as one new row; OR ABORT makes a constraint conflict fail with an
    // exception instead of replacing an existing row.
    public final EntityInsertionAdapter<PeriodDate> insertAdapter;

    // Rewrites all columns of the row whose dateInMillis equals the entity's own.
    public final EntityDeletionOrUpdateAdapter<PeriodDate> updateAdapter;

    // Each SharedSQLiteStatement compiles its SQL once and hands out one reusable statement; every
    // acquire below is paired with a release in a finally block.
    public final SharedSQLiteStatement deleteStatement;

    public final SharedSQLiteStatement setPeriodStatement;

    public final SharedSQLiteStatement setFlowStatement;
    public PeriodDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PeriodDate>
                (database) {
            @Override
            public String createQuery() {
                // Column order here fixes the bind positions 1 to 11 in bind(), so adding or
                // moving a column means changing both places.
                return "INSERT OR ABORT INTO `periodDateList` (`dateInMillis`,`fertile`,`flow`,`isNote`,`isPeriod`,`lochia`,`note`,`ovulation`,`pregnancy`,`temprature`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PeriodDate entity) {
                stmt.bindLong(1, entity.dateInMillis);
                stmt.bindLong(2, entity.fertile);
                stmt.bindLong(3, entity.flow);
                // SQLite has no boolean type, so flags are stored as 1 or 0; readPeriodDate treats
                // any nonzero value as true.
                final int tmp = entity.isNote ? 1 : 0;
                stmt.bindLong(4, tmp);
                final int tmp_1 = entity.isPeriod ? 1 : 0;
                stmt.bindLong(5, tmp_1);
                stmt.bindLong(6, entity.lochia);
                // A null note is stored as SQL NULL rather than being passed to bindString.
                if (entity.note == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.note);
                }
                stmt.bindLong(8, entity.ovulation);
                stmt.bindLong(9, entity.pregnancy);
                // Temperature and weight are stored as floating point values, which readPeriodDate
                // reads back with getDouble.
                stmt.bindDouble(10, entity.temprature);
                stmt.bindDouble(11, entity.weight);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PeriodDate>
                (database) {
            @Override
            public String createQuery() {
                // The WHERE clause compares exact timestamps, unlike the day-based statements
                // below, so a row stored at 08:00 is not updated by an entity timestamped 09:00 of
                // the same day.
                return "UPDATE OR ABORT `periodDateList` SET `dateInMillis` = ?,`fertile` = ?,`flow` = ?,`isNote` = ?,`isPeriod` = ?,`lochia` = ?,`note` = ?,`ovulation` = ?,`pregnancy` = ?,`temprature` = ?,`weight` = ? WHERE `dateInMillis` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, PeriodDate entity) {
                stmt.bindLong(1, entity.dateInMillis);
                stmt.bindLong(2, entity.fertile);
                stmt.bindLong(3, entity.flow);
                final int tmp = entity.isNote ? 1 : 0;
                stmt.bindLong(4, tmp);
                final int tmp_1 = entity.isPeriod ? 1 : 0;
                stmt.bindLong(5, tmp_1);
                stmt.bindLong(6, entity.lochia);
                if (entity.note == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.note);
                }
                stmt.bindLong(8, entity.ovulation);
                stmt.bindLong(9, entity.pregnancy);
                stmt.bindDouble(10, entity.temprature);
                stmt.bindDouble(11, entity.weight);
                // Position 12 fills the WHERE placeholder with the same value as position 1, so
                // the update finds a row by its current timestamp and never moves it to a
                // different one.
                stmt.bindLong(12, entity.dateInMillis);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // date(ms/1000,'unixepoch','localtime') turns a millisecond timestamp into a local
                // calendar date, the integer division dropping the milliseconds; rows at 08:00 and
                // 21:30 of one local day both match, so all rows of that day are deleted.
                final String _query = "delete from periodDateList where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ";
                return _query;
            }
        };
        this.setPeriodStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the flag and placeholder 2 the timestamp whose local day
                // selects the rows; setPeriodFlag binds in that order.
                final String _query = "UPDATE periodDateList SET isPeriod =? where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
                return _query;
            }
        };
        this.setFlowStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholders are flag, flow, then timestamp, matching the bind positions used in
                // setPeriodFlow.
                final String _query = "UPDATE periodDateList SET isPeriod =? , flow =? where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
                return _query;
            }
        };
    }

    @Override
    public long insertPeriodDate(PeriodDate info) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back; on success the returned id is the new row's rowid.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The adapter binds, runs and releases its shared statement.
            final long _result = insertAdapter.insertAndReturnId(info);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updatePeriodDate(PeriodDate info) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Holds the adapter's count of changed rows; 0 means no row had exactly this
            // timestamp, and no row is inserted in that case.
            int _total = 0;
            final int _count = updateAdapter.handle(info);
            _total += _count;
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteByDate(long dateInMillis) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction and released only after
        // endTransaction, so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, dateInMillis);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Returns how many rows were removed, which can be more than one when several rows
            // fall on the same local day, or 0 when none do.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public int setPeriodFlag(long dateInMillis, boolean isPeriod) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = setPeriodStatement.acquire();
        int _argIndex = 1;
        // The flag is bound as 1 or 0 to match how the adapters store booleans.
        final int _tmp = isPeriod ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dateInMillis);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The count covers every row on that local day; 0 means no row existed, and none is
            // created.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            setPeriodStatement.release(_stmt);
        }
    }

    @Override
    public int setPeriodFlow(long dateInMillis, boolean isPeriod, int flow) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = setFlowStatement.acquire();
        int _argIndex = 1;
        final int _tmp = isPeriod ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, flow);
        _argIndex = 3;
        // The timestamp goes to position 3 because the SQL lists the flag and flow placeholders
        // first.
        _stmt.bindLong(_argIndex, dateInMillis);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            setFlowStatement.release(_stmt);
        }
    }

    @Override
    public boolean hasNote(long dateInMillis) {
        // Several rows can share a local day and there is no ORDER BY, so which row's isNote is
        // read is not fixed; no matching row gives false.
        final String _sql = "SELECT isNote from periodDateList where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
        // The pooled query is sized for one argument and is released in finally together with the
        // cursor, even when reading throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateInMillis);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countByDate(long dateInMillis) {
        // count(*) without GROUP BY yields exactly one row, so the 0 branch only covers a cursor
        // that unexpectedly has none.
        final String _sql = "select count(*) from periodDateList where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateInMillis);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The caller supplies the whole SQL; since readPeriodDate skips absent columns, a query
    // selecting only some columns still works and leaves the rest at their defaults.
    @Override
    public List<PeriodDate> findPeriodDates(SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final List<PeriodDate> _result = new ArrayList<PeriodDate>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PeriodDate _item;
                _item = readPeriodDate(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Column indexes are looked up by name for every row; -1 means the column is absent and the
    // field keeps its default, so a missing note column leaves note as the empty string while a
    // present NULL gives null.
    public final PeriodDate readPeriodDate(Cursor _cursor) {
        final PeriodDate _entity;
        final int _cursorIndexOfDateInMillis = _cursor.getColumnIndex("dateInMillis");
        final int _cursorIndexOfFertile = _cursor.getColumnIndex("fertile");
        final int _cursorIndexOfFlow = _cursor.getColumnIndex("flow");
        final int _cursorIndexOfIsNote = _cursor.getColumnIndex("isNote");
        final int _cursorIndexOfIsPeriod = _cursor.getColumnIndex("isPeriod");
        final int _cursorIndexOfLochia = _cursor.getColumnIndex("lochia");
        final int _cursorIndexOfNote = _cursor.getColumnIndex("note");
        final int _cursorIndexOfOvulation = _cursor.getColumnIndex("ovulation");
        final int _cursorIndexOfPregnancy = _cursor.getColumnIndex("pregnancy");
        final int _cursorIndexOfTemprature = _cursor.getColumnIndex("temprature");
        final int _cursorIndexOfWeight = _cursor.getColumnIndex("weight");
        _entity = new PeriodDate();
        if (_cursorIndexOfDateInMillis != -1) {
            final long _tmpDateInMillis;
            _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            _entity.dateInMillis = _tmpDateInMillis;
        }
        if (_cursorIndexOfFertile != -1) {
            final int _tmpFertile;
            _tmpFertile = _cursor.getInt(_cursorIndexOfFertile);
            _entity.fertile = _tmpFertile;
        }
        if (_cursorIndexOfFlow != -1) {
            final int _tmpFlow;
            _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
            _entity.flow = _tmpFlow;
        }
        if (_cursorIndexOfIsNote != -1) {
            final boolean _tmpIsNote;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNote);
            // Any nonzero value counts as true, matching the 1 or 0 written by the adapters.
            _tmpIsNote = _tmp != 0;
            _entity.isNote = _tmpIsNote;
        }
        if (_cursorIndexOfIsPeriod != -1) {
            final boolean _tmpIsPeriod;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriod);
            _tmpIsPeriod = _tmp_1 != 0;
            _entity.isPeriod = _tmpIsPeriod;
        }
        if (_cursorIndexOfLochia != -1) {
            final int _tmpLochia;
            _tmpLochia = _cursor.getInt(_cursorIndexOfLochia);
            _entity.lochia = _tmpLochia;
        }
        if (_cursorIndexOfNote != -1) {
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
            } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _entity.note = _tmpNote;
        }
        if (_cursorIndexOfOvulation != -1) {
            final int _tmpOvulation;
            _tmpOvulation = _cursor.getInt(_cursorIndexOfOvulation);
            _entity.ovulation = _tmpOvulation;
        }
        if (_cursorIndexOfPregnancy != -1) {
            final int _tmpPregnancy;
            _tmpPregnancy = _cursor.getInt(_cursorIndexOfPregnancy);
            _entity.pregnancy = _tmpPregnancy;
        }
        if (_cursorIndexOfTemprature != -1) {
            final double _tmpTemprature;
            _tmpTemprature = _cursor.getDouble(_cursorIndexOfTemprature);
            _entity.temprature = _tmpTemprature;
        }
        if (_cursorIndexOfWeight != -1) {
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _entity.weight = _tmpWeight;
        }
        return _entity;
    }

    // Each row becomes a DayValueRecord built from the dateInMillis and value columns; indexes are
    // found once before the loop, and a missing column leaves that field at its default.
    @Override
    public List<DayValueRecord> findValues(SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndex(_cursor, "dateInMillis");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
            final List<DayValueRecord> _result = new ArrayList<DayValueRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DayValueRecord _item;
                _item = new DayValueRecord();
                if (_cursorIndexOfDateInMillis != -1) {
                    final long _tmpDateInMillis;
                    _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
                    _item.dateInMillis = _tmpDateInMillis;
                }
                if (_cursorIndexOfValue != -1) {
                    final double _tmpValue;
                    // value is read with getDouble whatever the column's stored type, so integer
                    // columns come back as whole numbers.
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                    _item.value = _tmpValue;
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
