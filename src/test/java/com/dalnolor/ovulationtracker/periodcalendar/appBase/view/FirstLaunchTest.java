/*
 * Checks the launcher's three paths under Robolectric. A first launch goes through the disclosure
 * and the period setup to the main screen, and the test then checks the stored preferences, the
 * period rows, the scheduled alarms, the side tables and the five tabs. A returning launch goes
 * straight to the main screen. With the system lock on, the launch asks for the device credential
 * and a cancel finishes the app. follow() chains awaitNext with a class check and a launch. Every
 * test starts from a reset database singleton and reads the userPref preferences directly.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.StartApp;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.user.AddEditUserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager;

import java.util.Calendar;
import java.util.List;
import java.util.TreeSet;

import app.period.db.PeriodDate;
import app.record.RecordFragment;
import app.tips.TipsFragment;
import calendar.CalendarFragment;
import calendar.TodayFragment;
import chart.ChartPagerFragment;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {
    Application app;
    SharedPreferences prefs;

    @Before
    public void freshApp() {
        // Clears the static database singleton so getDatabase builds a new one for this test
        // instead of reusing one from an earlier test.
        AppDataBase.instance = null;
        app = RuntimeEnvironment.getApplication();
        // The same preferences file the assertions read the app's keys from.
        prefs = app.getSharedPreferences("userPref", Context.MODE_PRIVATE);
    }

    Activity launcher() throws Exception {
        return StartApp.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Activity follow(Activity from, Class<?> expected) throws Exception {
        Intent next = StartApp.awaitNext(from);
        // If no activity is started within the poll window, next is null and this line throws
        // NullPointerException rather than failing the assertion.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return StartApp.launch(next);
    }

    @Test
    public void firstLaunchStoresTheSetupAndReachesTheMainScreenAndItsFiveTabs() throws Exception {
        Activity disclosure = follow(launcher(), DisclosureActivity.class);
        disclosure.findViewById(R.id.agreeAndContinue).performClick();
        // The flag must already be true right after the click, before any idling.
        assertTrue(prefs.getBoolean("IS_TERMS_ACCEPT", false));

        AddEditUserActivity setup = (AddEditUserActivity) follow(disclosure, AddEditUserActivity.class);
        ((Spinner) setup.findViewById(R.id.spinnerPeriodLength)).setSelection(3);
        ((Spinner) setup.findViewById(R.id.spinnerCycleLength)).setSelection(15);
        // Opens the date dialog; getLatestDialog below finds it as the newest dialog shown.
        setup.findViewById(R.id.linLastPeriodDate).performClick();
        Calendar start = Calendar.getInstance();
        // The chosen last period start is ten days ago, and the first stored period row must match
        // it.
        start.add(Calendar.DAY_OF_MONTH, -10);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        setup.findViewById(R.id.linNext).performClick();
        ((Spinner) setup.findViewById(R.id.spinnerLutealPhase)).setSelection(6);
        // Lets posted spinner selection callbacks run before save, so the luteal choice is
        // included.
        StartApp.idle(100);
        setup.findViewById(R.id.btnSave).performClick();
        MainActivity main = (MainActivity) follow(setup, MainActivity.class);

        // The assertions pin the spinner positions set above: index 3 stores 4, index 15 stores 30
        // and luteal index 6 stores 14.
        assertEquals(4, prefs.getInt("PERIOD_LENGTH", 0));
        assertEquals(30, prefs.getInt("CYCLE_LENGTH", 0));
        assertEquals(14, prefs.getInt("OVUL_LENGTH", 0));
        assertFalse(prefs.getBoolean("isFirstLaunch", true));
        // Rows are filtered to isPeriod = 1 and ordered by date, so index 0 is the earliest period
        // day.
        List<PeriodDate> days = main.database.auxiliaryDao().findPeriodDates(
                new SimpleSQLiteQuery("select * from periodDateList where isPeriod = 1 order by dateInMillis"));
        // Four period days, one row for each day of the stored period length of 4.
        assertEquals(4, days.size());
        // Compared through CalendarDate, so both sides get the same normalisation of the picked
        // day.
        assertEquals(new app.parcel.CalendarDate(start).getMillis(), days.get(0).dateInMillis);
        // The start is stored as a decimal string of the same millis.
        assertEquals(Long.toString(days.get(0).dateInMillis), prefs.getString("LAST_PERIOD_START", ""));
        // A TreeSet sorts the request codes and merges repeats, so the check does not depend on
        // scheduling order or on duplicate alarms.
        TreeSet<Integer> alarms = new TreeSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            alarms.add(shadowOf(alarm.operation).getRequestCode());
        }
        // This checks which request codes are scheduled, not when the alarms fire.
        assertEquals("[1103, 1111, 1124]", alarms.toString());
        // Counts the named tables in sqlite_master; 5 means every side table exists after the
        // first launch.
        Cursor tables = main.database.getOpenHelper().getReadableDatabase().query(
                "select count(*) from sqlite_master where name in ('intercourse','symptoms','moods','vaginalDischarge','contraceptivePill')");
        tables.moveToFirst();
        assertEquals(5, tables.getInt(0));
        tables.close();

        // tabs, pages and titles are parallel arrays indexed by the same i.
        int[] tabs = {R.id.linToday, R.id.linCalendar, R.id.linChart, R.id.linRecord, R.id.lintips};
        Class<?>[] pages = {TodayFragment.class, CalendarFragment.class, ChartPagerFragment.class, RecordFragment.class, TipsFragment.class};
        String[] titles = {"Today", "Calendar", "Chart", "Records", "Tips"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            StartApp.idle(100);
            assertEquals(titles[i], main.tabLabel.getText().toString());
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                // Each fragment must be visible exactly when it is the current tab's page; the
                // message carries the tab title and the fragment.
                assertEquals(titles[i] + ": " + page, pages[i].isInstance(page), !page.isHidden());
            }
        }
    }

    /**
     * Puts the database and preferences into the state a finished first launch leaves. It creates
     * the side tables with the splash screen's own SQL and sets the flags, and lock decides
     * IS_SYSTEM_LOCK. commit() writes synchronously, so the next launch sees the values.
     */
    void returning(boolean lock) {
        for (String table : new String[]{"intercourse", "symptoms", "moods", "vaginalDischarge", "contraceptivePill"}) {
            // A SplashActivity built with new, without a lifecycle, is used only to obtain its
            // CREATE TABLE SQL.
            AppDataBase.getDatabase(app).periodDao().execute(new SimpleSQLiteQuery(new SplashActivity().getCreateTableSql(table)));
        }
        prefs.edit().putBoolean("IS_TERMS_ACCEPT", true).putBoolean("isFirstLaunch", false)
                .putBoolean("IS_DEFAULT_INSERTED", true).putBoolean("IS_SYSTEM_LOCK", lock).commit();
    }

    @Test
    public void returnLaunchGoesStraightToTheMainScreen() throws Exception {
        returning(false);
        // With the flags set, the launcher's first started activity must be MainActivity, with no
        // disclosure or setup in between.
        follow(launcher(), MainActivity.class);
    }

    @Test
    public void appLockAsksForTheCredentialAndACancelClosesTheApp() throws Exception {
        returning(true);
        ShadowKeyguardManager keyguard = shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE));
        // Both secure flags are set, so the keyguard reports a secure lock whichever of the two
        // queries the app makes.
        keyguard.setIsKeyguardSecure(true);
        keyguard.setIsDeviceSecure(true);
        Activity splash = launcher();
        // Advances 3.5 s of looper time so delayed splash work comes due before the request is
        // read.
        StartApp.idle(3500);
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        // The credential request must use this request code.
        assertEquals(221, request.requestCode);
        // Delivers a cancel as if the user backed out of the credential screen; the splash must
        // then be finishing.
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
    }
}
