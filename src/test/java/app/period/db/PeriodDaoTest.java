/*
 * Robolectric tests of the app database through its two DAOs. Each test clears the static
 * AppDataBase.instance before opening and again after closing, so getDatabase builds a fresh
 * instance instead of returning a closed one. auxiliaryDao is exercised through its typed insert,
 * count, note, update, flow and delete calls. periodDao is driven only by raw SimpleSQLiteQuery
 * statements, including a symptoms table the test creates itself and joins into each day row.
 */
package app.period.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import records.DayValueRecord;

@RunWith(RobolectricTestRunner.class)
public class PeriodDaoTest {
    // 10 and 11 March 2024, noon UTC; an hour later on the 11th is the same day.
    static final long DAY1 = 1710072000000L;
    /**
     * DAY2 is exactly one day of milliseconds after DAY1.
     */
    static final long DAY2 = DAY1 + 86400000L;

    AppDataBase database;

    @Before
    public void open() {
        AppDataBase.instance = null;
        database = AppDataBase.getDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        database.close();
        AppDataBase.instance = null;
    }

    @Test
    public void databaseOpensWithItsTwoTables() {
        List<String> tables = new ArrayList<>();
        // Reads table names directly from sqlite_master through the open helper, bypassing the
        // DAOs. The collected list is passed as the assertion message, so a failure shows which
        // tables exist.
        Cursor cursor = database.getOpenHelper().getReadableDatabase()
                .query("select name from sqlite_master where type='table' order by name");
        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }
        cursor.close();
        assertTrue(tables.toString(), tables.contains("dbVersionList"));
        assertTrue(tables.toString(), tables.contains("periodDateList"));
    }

    @Test
    public void daysAreStoredCountedUpdatedAndDeleted() {
        PeriodDao dao = database.auxiliaryDao();
        PeriodDate period = new PeriodDate(DAY1, true);
        period.flow = 2;
        dao.insertPeriodDate(period);
        PeriodDate note = new PeriodDate(DAY2, false);
        note.isNote = true;
        note.note = "headache";
        note.weight = 61.5;
        dao.insertPeriodDate(note);

        // countByDate matches by day rather than exact millisecond, so a time an hour after DAY2
        // still finds the single row stored at DAY2.
        assertEquals(1, dao.countByDate(DAY2 + 3600000L));
        assertTrue(dao.hasNote(DAY2));
        assertFalse(dao.hasNote(DAY1));

        // findPeriodDates runs any raw select and maps the columns onto PeriodDate, so flow, note
        // and weight come back with their inserted values.
        List<PeriodDate> rows = dao.findPeriodDates(new SimpleSQLiteQuery(
                "select * from periodDateList order by dateInMillis"));
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).isPeriod);
        assertEquals(2, rows.get(0).flow);
        assertEquals("headache", rows.get(1).note);
        assertEquals(61.5, rows.get(1).weight, 0);

        note.weight = 62;
        // Both calls return the number of rows changed. setPeriodFlow also turns the note day into
        // a period day with flow 3.
        assertEquals(1, dao.updatePeriodDate(note));
        assertEquals(1, dao.setPeriodFlow(DAY2, true, 3));
        // findValues maps a two-column result onto DayValueRecord, so the query must alias weight
        // as value. The filter leaves only the note day, now at weight 62.
        List<DayValueRecord> weights = dao.findValues(new SimpleSQLiteQuery(
                "select dateInMillis, weight as value from periodDateList where weight > 0"));
        assertEquals(1, weights.size());
        assertEquals(DAY2, weights.get(0).dateInMillis);
        assertEquals(62, weights.get(0).value, 0);
        PeriodDate updated = dao.findPeriodDates(new SimpleSQLiteQuery(
                "select * from periodDateList where dateInMillis = ?", new Object[]{DAY2})).get(0);
        assertTrue(updated.isPeriod);
        assertEquals(3, updated.flow);

        // Deleting DAY1 reports one row and leaves the DAY2 row in place.
        assertEquals(1, dao.deleteByDate(DAY1));
        assertEquals(0, dao.countByDate(DAY1));
        assertEquals(1, dao.countByDate(DAY2));
    }

    @Test
    public void cycleRepositoryRunsStatementsAndReadsDays() {
        // execute runs arbitrary SQL. Here it creates a symptoms table keyed on date and index, so
        // one day can hold several symptoms.
        database.periodDao().execute(new SimpleSQLiteQuery(
                "CREATE TABLE IF NOT EXISTS symptoms (dateInMillis TEXT, indexValue NUMBER, PRIMARY KEY (dateInMillis, indexValue))"));
        database.periodDao().execute(new SimpleSQLiteQuery(
                "insert into symptoms values ('" + DAY1 + "', 2)"));
        database.periodDao().execute(new SimpleSQLiteQuery(
                "insert into symptoms values ('" + DAY1 + "', 5)"));
        PeriodDate day = new PeriodDate(DAY1, true);
        // The note is stored as null on purpose; the assertion below expects it to read back as an
        // empty string.
        day.note = null;
        database.auxiliaryDao().insertPeriodDate(day);
        database.auxiliaryDao().insertPeriodDate(new PeriodDate(DAY2, false));

        // The subquery adds a symptoms column holding the day's symptom indexes joined by commas,
        // or an empty string when there are none. For DAY1 that is the two indexes 2 and 5, which
        // getSymptomList splits into two entries.
        String select = "select *, ifnull((select group_concat(symptoms.indexValue) from symptoms"
                + " where symptoms.dateInMillis = p.dateInMillis), '') symptoms from periodDateList as p";
        PeriodState state = database.periodDao().findEntry(new SimpleSQLiteQuery(
                select + " where p.dateInMillis = '" + DAY1 + "'"));
        assertTrue(state.periodDate.isPeriod);
        assertEquals("", state.periodDate.note);
        assertEquals(2, state.getSymptomList().size());
        // No moods column is selected, and the field still comes back as an empty string rather
        // than null.
        assertEquals("", state.moods);

        assertEquals(2, database.periodDao().listEntries(new SimpleSQLiteQuery(
                select + " order by dateInMillis desc")).size());
        // findEntry returns null when no row matches.
        assertNull(database.periodDao().findEntry(new SimpleSQLiteQuery(
                select + " where p.dateInMillis = 0")));
        // On this count query, execute returns 2, one for each day row inserted above.
        assertEquals(2, database.periodDao().execute(new SimpleSQLiteQuery(
                "select count(*) from periodDateList")));
    }
}
