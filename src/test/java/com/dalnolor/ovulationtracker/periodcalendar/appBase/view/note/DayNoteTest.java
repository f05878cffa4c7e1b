/*
 * Tests the day note screen the way MainActivity starts it, by tapping option chips in its section
 * list and filling in the sheets they open. The main test saves a note, checks the result list and
 * its parcel round trip, checks the database rows, reopens the day to check reloading, clears
 * every choice and checks the rows are gone. It also checks that a period day keeps its period.
 * Sections are found by category id and tapped by adapter position, after a forced layout. Weights
 * are typed in lb, and the database is read through count queries.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.StartApp;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.parcel.CalendarDate;
import app.period.db.PeriodDate;
import health.entry.CycleCategory;
import health.entry.MeasurementEntry;

/** The day note screen, started as MainActivity starts it, driven by taps on its chips and sheets. */
@RunWith(RobolectricTestRunner.class)
public class DayNoteTest {
    /**
     * Today as normalised by CalendarDate, computed once when the class loads and shared by every
     * open and query.
     */
    static final long DAY = new CalendarDate(System.currentTimeMillis()).getMillis();

    AppDataBase db;

    @Before
    public void setUp() {
        // Builds on the returning-user state and switches weights to lb before any note screen
        // opens.
        MainScreenTest.returningUser().getSharedPreferences("userPref", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_KG_MEASUREMENT", false).commit();   // weights typed in lb
        // Taken after returningUser has reset the singleton, so count() reads the same database
        // the note screen writes.
        db = AppDataBase.getDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Starts the note screen for a day and period flag through its extras, then gives it a second
     * of looper time to load.
     */
    public static AddEditNoteActivity open(long day, boolean periodDay) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditNoteActivity.class)
                .putExtra("EXTRA_DATE", day).putExtra("EXTRA_IS_PERIODS", periodDay);
        AddEditNoteActivity note = Robolectric.buildActivity(AddEditNoteActivity.class, intent).setup().get();
        StartApp.idle(1000);
        return note;
    }

    /**
     * Returns the index of the section whose categoryId matches, and the tests use it as the
     * adapter position. A missing section fails with an AssertionError.
     */
    static int section(AddEditNoteActivity note, int categoryId) {
        for (int i = 0; i < note.dayRecord.getEntries().size(); i++) {
            if (note.dayRecord.getEntries().get(i).categoryId == categoryId) return i;
        }
        throw new AssertionError("no section " + categoryId);
    }

    /** Taps the option chip of a section (or the section itself when option < 0). */
    public static void tap(Activity screen, int section, int option) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recycler);
        // A tall, exact measure lays out every row at once, so a view holder exists for every
        // section position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View row = list.findViewHolderForAdapterPosition(section).itemView;
        if (option < 0) {
            row.performClick();
        } else {
            // The row's own chip list also has the id recycler; searching from the row finds the
            // inner list.
            RecyclerView chips = row.findViewById(R.id.recycler);
            chips.findViewHolderForAdapterPosition(option).itemView.performClick();
        }
        StartApp.idle(100);
    }

    /** Types into the open sheet and presses one of its buttons. */
    static void sheet(String text, int button) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null text leaves the field as it is, which the cancel presses rely on.
        if (text != null) edit(dialog.getWindow().getDecorView()).setText(text);
        dialog.findViewById(button).performClick();
        StartApp.idle(100);
    }

    /**
     * Depth-first search for the first EditText under the view, or null if there is none.
     */
    static EditText edit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = edit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Types of the selected entries, in list order.
     */
    static ArrayList<Integer> chosen(CycleCategory category) {
        ArrayList<Integer> types = new ArrayList<>();
        for (MeasurementEntry entry : category.getEntries()) if (entry.selected) types.add(entry.type);
        return types;
    }

    /**
     * Reads the single number a count query returns through periodDao().execute.
     */
    int count(String sql) {
        return db.periodDao().execute(new SimpleSQLiteQuery(sql));
    }

    @Test
    public void noteSavesReloadsAndClears() throws Exception {
        AddEditNoteActivity note = open(DAY, true);
        // The day note shows 12 sections.
        assertEquals(12, note.dayRecord.getEntries().size());
        assertEquals(View.VISIBLE, note.findViewById(R.id.imgAdd).getVisibility());
        int flow = section(note, 3), symptoms = section(note, 5), moods = section(note, 6), life = section(note, 1);
        tap(note, flow, 0);
        tap(note, flow, 2);                       // single choice: the second tap replaces the first
        tap(note, symptoms, 0);
        tap(note, symptoms, 3);
        tap(note, moods, 1);
        // The weight entry is the life section's entry of type 1, at index 0 or 1.
        int weight = note.dayRecord.getEntries().get(life).getEntries().get(0).type == 1 ? 0 : 1;
        tap(note, life, weight);
        // The weight is entered as 150 in lb.
        sheet("150", R.id.btnSave);
        tap(note, section(note, 2), -1);
        // A blank note is refused with a toast and the sheet stays open, so the next sheet call
        // types into the same dialog.
        sheet("  ", R.id.btnSave);
        assertEquals("Enter diary note", ShadowToast.getTextOfLatestToast());
        // The database check below expects the note saved without its leading and trailing spaces.
        sheet("  cramps after lunch ", R.id.btnSave);
        ArrayList<Integer> symptomTypes = chosen(note.dayRecord.getEntries().get(symptoms));
        int flowType = chosen(note.dayRecord.getEntries().get(flow)).get(0);
        int moodType = chosen(note.dayRecord.getEntries().get(moods)).get(0);
        assertEquals(2, symptomTypes.size());

        note.findViewById(R.id.imgAdd).performClick();
        note.findViewById(R.id.imgAdd).performClick();   // a double tap saves once
        StartApp.idle(1000);
        // The screen finishes with RESULT_OK.
        assertTrue(note.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(note).getResultCode());
        ArrayList<MeasurementEntry> result = shadowOf(note).getResultIntent().getParcelableArrayListExtra("selectedList");
        // Six entries come back: one flow, two symptoms, one mood, the weight and the diary note.
        assertEquals(6, result.size());
        // MainActivity gets the list as a parcel; the weight keeps the unit it was typed in.
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a Parcel and reading it back copies what another activity would
        // receive.
        shadowOf(note).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // The class loader lets the MeasurementEntry items in the extras be unparcelled.
        delivered.setExtrasClassLoader(MeasurementEntry.class.getClassLoader());
        ArrayList<MeasurementEntry> received = delivered.getParcelableArrayListExtra("selectedList");
        for (int i = 0; i < result.size(); i++) assertEquals(result.get(i).note, received.get(i).note);
        // The row stores the weight as 150 / 2.2046 ≈ 68.04 (within 0.01), together with the
        // chosen flow and the trimmed note.
        assertEquals(1, count("select count(*) from periodDateList where dateInMillis=" + DAY
                + " and abs(weight-" + 150 / 2.2046 + ")<0.01 and flow=" + flowType + " and note='cramps after lunch'"));
        // Each chosen symptom is a separate row for DAY.
        assertEquals(2, count("select count(*) from symptoms where dateInMillis=" + DAY));

        // Reopening the same day must reload every choice, the note and the weight from the
        // database.
        AddEditNoteActivity again = open(DAY, true);
        assertEquals(symptomTypes, chosen(again.dayRecord.getEntries().get(symptoms)));
        assertEquals(flowType, (int) chosen(again.dayRecord.getEntries().get(flow)).get(0));
        assertEquals(moodType, (int) chosen(again.dayRecord.getEntries().get(moods)).get(0));
        assertEquals("cramps after lunch", again.dayRecord.getEntries().get(section(again, 2)).note);
        // The reloaded amount is the converted value, about 68.04.
        assertEquals(150 / 2.2046, Double.parseDouble(again.dayRecord.getEntries().get(life).getEntries().get(weight).amount), 0.01);

        // Clearing every choice: chips tapped off, the weight sheet's cancel, the diary sheet's cancel.
        tap(again, flow, 2);
        tap(again, symptoms, 0);
        tap(again, symptoms, 3);
        tap(again, moods, 1);
        tap(again, life, weight);
        // Cancelling the weight sheet clears the weight.
        sheet(null, R.id.btnCancel);
        tap(again, section(again, 2), -1);
        // Cancelling the diary sheet clears the note, so the day has nothing left to save.
        sheet(null, R.id.btnCancel);
        again.findViewById(R.id.imgAdd).performClick();
        StartApp.idle(1000);
        // With nothing chosen, saving removes the day's row.
        assertEquals(0, count("select count(*) from periodDateList where dateInMillis=" + DAY));
        // One query sums the symptom and mood rows, and both tables must be empty.
        assertEquals(0, count("select (select count(*) from symptoms)+(select count(*) from moods)"));

        // On a period day, clearing keeps the period and still deletes the day's symptoms.
        db.auxiliaryDao().insertPeriodDate(new PeriodDate(DAY, true));
        for (int pass = 0; pass < 2; pass++) {   // a symptom logged, then tapped off
            AddEditNoteActivity periodDay = open(DAY, true);
            tap(periodDay, symptoms, 0);
            periodDay.findViewById(R.id.imgAdd).performClick();
            StartApp.idle(1000);
        }
        // The period row survives clearing, while the symptom logged on the first pass is gone.
        assertEquals(1, count("select count(*) from periodDateList where isPeriod=1 and dateInMillis=" + DAY));
        assertEquals(0, count("select count(*) from symptoms"));
    }
}
