/*
 * Robolectric tests of the Records tab. openRecords builds MainActivity, taps the record tab and
 * keeps its RecordFragment; every later helper reads main and records, so openRecords must run
 * first. shown collects each listed item's dateMillis in list order. While doing so it asserts
 * that the data layout is hidden exactly when that list is empty. filter works the filter screen
 * through the activity-for-result that the header icon starts, hands the result back to main, and
 * idles until the list reloads. The first test seeds four days and checks the list before a
 * symptom filter, with it, and after a reset.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.StartApp;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainScreenTest;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.note.DayNoteTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.model.DateItem;
import app.period.db.PeriodDate;
import app.record.RecordFragment;

/** The Records tab of the main screen, its filter screen and its empty state. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTabTest {
    /**
     * Milliseconds in one day, 24 * 60 * 60 * 1000, used to step back whole days from today.
     */
    static final long DAY = 86400000L;

    MainActivity main;
    RecordFragment records;

    void openRecords() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.idle(1000);
        main.findViewById(R.id.linRecord).performClick();
        StartApp.idle(500);
        records = (RecordFragment) main.recordsFragment;
    }

    ArrayList<Long> shown() {
        ArrayList<Long> days = new ArrayList<>();
        for (DateItem item : records.adapter.getItems()) days.add(item.dateMillis);
        assertEquals(days.isEmpty() ? View.GONE : View.VISIBLE, records.binding.dataLayout.getVisibility());
        return days;
    }

    /** Taps the filter icon, works the filter screen it opens, (the first symptom chosen, or reset and Yes), and hands its result back. */
    void filter(boolean reset) throws Exception {
        main.headerImage.performClick();
        // The intent the header tap started for a result; it builds the filter screen and matches
        // the result handed back.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        AddEditRecordFilterActivity screen = Robolectric.buildActivity(AddEditRecordFilterActivity.class, request.intent).setup().get();
        StartApp.idle(200);
        if (reset) {
            screen.findViewById(R.id.imgClear).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        } else {
            // Taps the first option of every entry whose categoryId is 5, passing the entry's
            // index to DayNoteTest.tap.
            for (int i = 0; i < screen.dayRecord.getEntries().size(); i++) {
                if (screen.dayRecord.getEntries().get(i).categoryId == 5) DayNoteTest.tap(screen, i, 0);
            }
            screen.findViewById(R.id.imgAdd).performClick();
        }
        StartApp.idle(200);
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        for (int i = 0; i < 4; i++) StartApp.idle(300);   // the filter task, then the reload it starts
    }

    @Test
    public void storedDaysNewestFirstFilteredAndReset() throws Exception {
        AppDataBase db = AppDataBase.getDatabase(MainScreenTest.returningUser());
        long today = new app.parcel.CalendarDate(System.currentTimeMillis()).getMillis();
        // Five, three, one and two days back, deliberately out of order, so the list must sort
        // them itself.
        long[] days = {today - 5 * DAY, today - 3 * DAY, today - DAY, today - 2 * DAY};
        for (int i = 0; i < days.length; i++) {
            // Only index 3 (two days back) gets the flag; it has no note, symptom or mood, so it
            // never shows.
            PeriodDate row = new PeriodDate(days[i], i == 3);
            // Indexes 0 and 2 get "note 0" and "note 2"; 1 and 3 get an empty note.
            row.note = i % 2 == 0 ? "note " + i : "";
            row.ovulation = i == 1 ? 1 : 0;   // an ovulation test, which a symptom filter leaves out
            db.auxiliaryDao().insertPeriodDate(row);
        }
        // Symptom 1 on the oldest and the newest day; the day with only a period flag has no log.
        for (long day : new long[]{days[0], days[2]}) {
            db.periodDao().execute(new SimpleSQLiteQuery("INSERT INTO symptoms (dateInMillis, indexValue) VALUES (?, ?)", new Object[]{String.valueOf(day), 1}));
        }
        // days[1] has only this mood and its ovulation value, so a symptom filter must drop it.
        db.periodDao().execute(new SimpleSQLiteQuery("INSERT INTO moods (dateInMillis, indexValue) VALUES (?, ?)", new Object[]{String.valueOf(days[1]), 2}));
        openRecords();
        // Newest first: one, three and five days back; days[3] is absent.
        assertEquals(Arrays.asList(days[2], days[1], days[0]), shown());

        filter(false);
        // Only the two days with symptom 1 remain.
        assertEquals(Arrays.asList(days[2], days[0]), shown());

        filter(true);
        // Reset with Yes brings the unfiltered list back.
        assertEquals(Arrays.asList(days[2], days[1], days[0]), shown());
    }

    @Test
    public void noDataShowsTheEmptyState() throws Exception {
        MainScreenTest.returningUser();
        openRecords();
        assertEquals(View.VISIBLE, records.binding.emptyLayout.getVisibility());
        assertEquals(0, shown().size());
        // Child 1 of the empty layout is the text compared with noDataTitleRecord.
        assertEquals(main.getString(R.string.noDataTitleRecord), ((TextView) records.binding.emptyLayout.getChildAt(1)).getText().toString());
        main.headerImage.performClick();
        // With no records, the filter icon gives a toast with that same text.
        assertEquals(main.getString(R.string.noDataTitleRecord), ShadowToast.getTextOfLatestToast());
    }
}
