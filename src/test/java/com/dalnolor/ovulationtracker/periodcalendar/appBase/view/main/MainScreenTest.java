/*
 * Tests the main screen of a returning user. returningUser() prepares the database and
 * preferences, and MainActivity is then built directly, without the splash. The tests cover the
 * add-note card's hints for a missing or future date, and its request to the note screen with the
 * result coming back. They also cover the overflow menu's links, share and rating dialog, and the
 * dashboard's settings card. returningUser is public and static because the day-note tests prepare
 * the same state.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.StartApp;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SplashActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.note.AddEditNoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Set before each test, after returningUser has prepared the database.
     */
    MainActivity main;

    @Before
    public void start() throws Exception {
        returningUser();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives MainActivity's startup loading a second of looper time.
        StartApp.idle(1000);
    }

    /** A returning user's database and settings, as the splash screen leaves them; MainActivity is not started yet. */
    public static Application returningUser() {
        AppDataBase.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        for (String table : new String[]{"intercourse", "symptoms", "moods", "vaginalDischarge", "contraceptivePill"}) {
            AppDataBase.getDatabase(app).periodDao().execute(new SimpleSQLiteQuery(new SplashActivity().getCreateTableSql(table)));
        }
        app.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putBoolean("IS_TERMS_ACCEPT", true)
                .putBoolean("isFirstLaunch", false).putBoolean("IS_DEFAULT_INSERTED", true).commit();
        return app;
    }

    @Test
    public void addNoteCard() throws Exception {
        View hint = main.findViewById(R.id.futureDateAlert);
        main.findViewById(R.id.linCalendar).performClick();
        StartApp.idle(100);
        // On the calendar tab with no date chosen, the card shows the select-date hint instead of
        // opening a note.
        main.findViewById(R.id.cardAddNote).performClick();
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(main.getString(R.string.selecteDate), ((android.widget.TextView) main.findViewById(R.id.alertText)).getText().toString());
        // After 3.1 s of looper time the hint must be hidden again.
        StartApp.idle(3100);
        assertEquals(View.GONE, hint.getVisibility());

        main.findViewById(R.id.linToday).performClick();
        StartApp.idle(500);
        // After rightswipe the card shows the future-date text, so the shown day is then after
        // today.
        main.findViewById(R.id.rightswipe).performClick();
        StartApp.idle(1500);
        main.findViewById(R.id.cardAddNote).performClick();
        assertEquals(main.getString(R.string.futureDateAlert), ((android.widget.TextView) main.findViewById(R.id.alertText)).getText().toString());

        // leftswipe goes back a day, and the note request that follows carries today's date.
        main.findViewById(R.id.leftswipe).performClick();
        StartApp.idle(1500);
        main.findViewById(R.id.cardAddNote).performClick();
        ShadowActivity.IntentForResult note = shadowOf(main).getNextStartedActivityForResult();
        // The note screen is started for a result with this request code.
        assertEquals(1056, note.requestCode);
        assertEquals(AddEditNoteActivity.class.getName(), note.intent.getComponent().getClassName());
        app.parcel.CalendarDate today = new app.parcel.CalendarDate(System.currentTimeMillis());
        // Both sides go through CalendarDate, so the comparison uses the same day normalisation.
        assertEquals(today.getMillis(), note.intent.getLongExtra("EXTRA_DATE", 0));

        java.util.ArrayList<health.entry.MeasurementEntry> saved = new java.util.ArrayList<>();
        saved.add(new health.entry.MeasurementEntry(String.valueOf(today.getMillis()), 5, true, 1, R.drawable.symptoms_acne, "Acne"));
        // Hands MainActivity the note result as onActivityResult would receive it; the list goes
        // under selectedList.
        shadowOf(main).receiveResult(note.intent, android.app.Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedList", saved));
        StartApp.idle(500);
        // The returned entry must mark today as having a note and add one item dated today to the
        // records list.
        assertTrue(main.markedDates.get(today).hasNote);
        app.record.RecordFragment records = (app.record.RecordFragment) main.recordsFragment;
        assertEquals(1, records.adapter.getItems().size());
        assertEquals(today.getMillis(), records.adapter.getItems().get(0).dateMillis);
    }

    @Test
    public void menuLinksShareAndRating() throws Exception {
        // Calls the menu handler directly with RoboMenuItem, so no menu has to be inflated or
        // opened.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.drawer_privacy_policy));
        assertEquals(main.getString(R.string.policy_url), shadowOf(main).getNextStartedActivity().getDataString());
        main.onOptionsItemSelected(new RoboMenuItem(R.id.drawer_terms_of_service));
        assertEquals(main.getString(R.string.terms_url), shadowOf(main).getNextStartedActivity().getDataString());
        // While checkActivities is on, a view intent that no app resolves throws when started;
        // this call checks the menu handles that. The flag is then turned off again so later
        // starts are recorded.
        shadowOf(main.getApplication()).checkActivities(true);   // no app here opens web links
        main.onOptionsItemSelected(new RoboMenuItem(R.id.drawer_privacy_policy));
        shadowOf(main.getApplication()).checkActivities(false);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.drawer_share));
        // Share goes through a chooser, and EXTRA_INTENT holds the inner send intent.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with id= and this package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));

        // Opens the rating dialog twice, pressing neutral the first time and positive the second.
        for (int button : new int[]{android.content.DialogInterface.BUTTON_NEUTRAL, android.content.DialogInterface.BUTTON_POSITIVE}) {
            main.onOptionsItemSelected(new RoboMenuItem(R.id.drawer_ratting));
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
            StartApp.idle(100);
        }
        // The positive button leads to a view intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        // Once the positive button has been pressed, a third rating request shows no dialog and
        // the toast reports it is already submitted.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.drawer_ratting));
        assertFalse(org.robolectric.shadows.ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals("Already Submitted", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dashboardSettingsCardOpensTheSettings() throws Exception {
        // The dashboard is built on its own and does not need MainActivity.
        MainActivityDashboard dashboard = Robolectric.buildActivity(MainActivityDashboard.class).setup().get();
        androidx.recyclerview.widget.RecyclerView cards = dashboard.findViewById(R.id.recycler);
        // Measuring and laying out make the RecyclerView bind its view holders; without them,
        // findViewHolderForAdapterPosition returns null.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        // Position 2 is the card expected to open the settings.
        View card = cards.findViewHolderForAdapterPosition(2).itemView;
        // A down/up pair at (20, 20) sends the tap through the touch path, which performClick
        // skips.
        card.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        card.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 20, 20, 0));
        StartApp.idle(100);
        assertEquals(SettingActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
