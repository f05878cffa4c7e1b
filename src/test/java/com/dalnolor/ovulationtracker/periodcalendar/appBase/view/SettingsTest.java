/*
 * Exercises the settings screen under Robolectric. The unit and date-format choices must be saved
 * and applied in the day note, where typed lb and °F values are converted. The lock card must turn
 * the system lock on when the keyguard is secure. The consent dialog must stay open when no
 * browser can open the privacy link. Clear-all must empty every table and reopen the setup.
 * firstLaunch() prepares the database by running the real splash, and optionally the default
 * period setup, before the settings are opened. The database singleton is reset before each test.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.StartApp;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.note.AddEditNoteActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.user.AddEditUserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.pref.UserPrefs;
import health.entry.CycleCategory;
import health.entry.MeasurementEntry;

/** The settings screen, opened as MainActivity's gear opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * JUnit makes a new instance for every test, so this field always holds the current test's
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() {
        AppDataBase.instance = null;
    }

    private SettingActivity openSettings() throws Exception {
        return (SettingActivity) StartApp.launch(new Intent(app, SettingActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /** The splash screen's setup (the side tables), then the period setup if asked. */
    private void firstLaunch(boolean savePeriod) throws Exception {
        // Running the splash until it starts its next screen leaves the side tables created.
        Activity splash = StartApp.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = StartApp.awaitNext(splash);
        if (savePeriod) {
            // With savePeriod, it agrees to the terms and saves the setup with its default values,
            // so period data exists to clear later.
            Activity disclosure = StartApp.launch(next);
            disclosure.findViewById(R.id.agreeAndContinue).performClick();
            Activity setup = StartApp.launch(StartApp.awaitNext(disclosure));
            setup.findViewById(R.id.btnSave).performClick();
            StartApp.awaitNext(setup);
        }
    }

    @Test
    public void unitsAndDateFormatAreStoredAndTheDayNoteFollowsThem() throws Exception {
        firstLaunch(false);
        SettingActivity settings = openSettings();
        // Tapping lb chooses pounds and txtFer chooses Fahrenheit; the asserts below read both
        // back from UserPrefs.
        TextView lb = settings.findViewById(R.id.txtLb);
        lb.performClick();
        settings.findViewById(R.id.txtFer).performClick();
        Spinner dateFormat = settings.findViewById(R.id.spinnerDateFormat);
        // dateFormatOptions is read by spinner position, and the default position must be the dd
        // MMM yyyy option.
        assertEquals("dd MMM yyyy", settings.dateFormatOptions.get(dateFormat.getSelectedItemPosition()).selectValue);
        // Position 11 must be the yyyy-MM-dd option, as the assertion below checks.
        dateFormat.setSelection(11);
        // Spinner selection callbacks are posted, so idling lets the chosen format be saved before
        // it is read.
        StartApp.idle(100);
        assertFalse(UserPrefs.isKgMeasurement(app));
        assertFalse(UserPrefs.isCelsius(app));
        assertEquals("yyyy-MM-dd", UserPrefs.getDateFormat(app));
        // The chosen unit's label is drawn in white.
        assertEquals(app.getColor(R.color.white), lb.getCurrentTextColor());

        // GregorianCalendar months start at 0, so month 9 is October and the title reads
        // 2015-10-28 in the yyyy-MM-dd format chosen above.
        AddEditNoteActivity note = (AddEditNoteActivity) StartApp.launch(new Intent(app, AddEditNoteActivity.class)
                .putExtra("EXTRA_DATE", new java.util.GregorianCalendar(2015, 9, 28).getTimeInMillis()));
        assertEquals("2015-10-28", note.binding.toolbar.textTitle.getText().toString());
        enter(note, "Weight", "150");
        enter(note, "Temperature", "98.6");
        List<MeasurementEntry> values = null;
        // Keeps the entries of the section with categoryId 1; values stays null if there is none,
        // and get() below then throws.
        for (CycleCategory section : note.dayRecord.getEntries()) {
            values = section.categoryId == 1 ? section.getEntries() : values;
        }
        // Typed values are stored converted: 150 lb / 2.2046 ≈ 68.04 kg and (98.6 − 32) × 5 / 9 =
        // 37.0 °C, each within 0.01.
        assertEquals(68.04, Double.parseDouble(values.get(0).amount), 0.01);
        assertEquals(37.0, Double.parseDouble(values.get(1).amount), 0.01);
    }

    /** Taps the note row that shows label and saves value in its sheet. */
    private static void enter(Activity note, String label, String value) throws Exception {
        // The label's TextView may not take clicks itself, so the loop climbs to its nearest
        // clickable ancestor, the row.
        View row = find(note.getWindow().getDecorView(), label);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        StartApp.idle(100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) find(sheet.getWindow().getDecorView(), null)).setText(value);
        // The value is typed into the first EditText found in the sheet's window before save is
        // pressed.
        sheet.findViewById(R.id.btnSave).performClick();
        StartApp.idle(100);
    }

    /** The TextView showing text, or the first EditText when text is null. */
    private static View find(View view, String text) {
        // The search is depth-first and returns the first match. A null text matches any EditText,
        // and otherwise the TextView's characters must equal text exactly.
        if (text == null ? view instanceof EditText
                : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void lockCardWithASecureKeyguardTurnsTheLockOn() throws Exception {
        // Only the keyguard is marked secure here, and that alone must let the card turn the lock
        // on.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.cardSysLock).performClick();
        assertTrue(UserPrefs.isSystemLockOn(app));
    }

    @Test
    public void adsConsentPrivacyLinkWithNoBrowserKeepsTheDialog() throws Exception {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.cardAdsSettings).performClick();
        Dialog consent = ShadowDialog.getLatestDialog();
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException; the dialog must survive that.
        shadowOf(app).checkActivities(true);   // no app here opens web links
        consent.findViewById(R.id.txtprivacy).performClick();
        assertTrue(consent.isShowing());
    }

    @Test
    public void clearAllDataEmptiesTheTablesAndOpensTheSetup() throws Exception {
        firstLaunch(true);
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.cardViewClearAllData).performClick();
        // Confirms the clear in the dialog that the card opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Intent next = StartApp.awaitNext(settings);
        // Gives work still pending after the next screen is started time to finish before the
        // tables are read.
        StartApp.idle(500);
        assertEquals(AddEditUserActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserPrefs.isFirstLaunch(app));
        // Every table must be empty, including the side tables, and the table name is the failure
        // message.
        for (String table : new String[]{"periodDateList", "intercourse", "symptoms", "moods", "vaginalDischarge", "contraceptivePill"}) {
            // try-with-resources closes each cursor even when the assertion fails.
            try (Cursor rows = AppDataBase.getDatabase(app).getOpenHelper().getReadableDatabase().query("select * from " + table)) {
                assertEquals(table, 0, rows.getCount());
            }
        }
        // A toast reports the successful clear.
        assertEquals(app.getString(R.string.clearedAllDataSuccessfully), ShadowToast.getTextOfLatestToast());
    }
}
