/*
 * Robolectric tests that take a backup from Settings, locally or to Drive, then restore it from
 * the matching list screen by replace and by merge, and delete it. Before each test the database
 * singleton is cleared and storage is granted. The launch screen is run so the tables exist, and
 * one note row (date 1000, "backed up") is written; every restore must bring that row back.
 * roundTrip overwrites or removes the row, restores, and compares the table through notes().
 * Toasts and rows appear after background work, so awaitToast and awaitRows poll, and ShadowToast
 * is reset before each action so an older toast cannot pass.
 */
package com.dalnolor.ovulationtracker.periodcalendar.backupRestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.StartApp;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;
import com.google.android.gms.auth.api.signin.SignInActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Take backup from Settings, then restore (replace, merge) and delete it from its list. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    Application app;
    SupportSQLiteDatabase db;

    @Before
    public void appStarted() throws Exception {
        // Without this, getDatabase could hand back the instance from an earlier test, bound to
        // that test's application.
        AppDataBase.instance = null;
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The splash screen creates the tables a backup holds.
        StartApp.awaitNext(StartApp.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        db = AppDataBase.getDatabase(app).getOpenHelper().getWritableDatabase();
        note(1000, "backed up");
    }

    @Test
    public void localBackupRestoresAndDeletes() throws Exception {
        takeBackup(R.id.radioLocal);
        assertEquals("Backup taken successfully.", awaitToast());
        roundTrip(RestoreListActivity.class);
    }

    @Test
    public void driveBackupRestoresAndDeletes() throws Exception {
        // A file stands where the Drive folder goes, so the first upload fails; the retry succeeds.
        File drive = new File(app.getFilesDir(), "drive"), away = new File(app.getFilesDir(), "away");
        // createNewFile is false if the path already exists, so this proves a fresh plain file now
        // blocks the folder.
        assertTrue(drive.createNewFile());
        SettingActivity settings = takeBackup(R.id.radioDrive);
        ShadowActivity.IntentForResult signIn = shadowOf(settings).getNextStartedActivityForResult();
        // 1005 is the request code of the sign-in screen Settings starts for Drive.
        assertEquals(1005, signIn.requestCode);
        Activity account = Robolectric.buildActivity(SignInActivity.class, signIn.intent).setup().get();
        // Feeding the sign-in result back lets Settings go on to the upload, which fails on the
        // blocking file.
        shadowOf(settings).receiveResult(signIn.intent, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        assertEquals(app.getString(R.string.failed_to_import), awaitToast());
        assertTrue(drive.delete());
        // Retries on the same Settings screen; no second sign-in result is handed over.
        backUp(settings, R.id.radioDrive);
        assertEquals("Backup taken successfully.", awaitToast());

        // A backup gone from Drive after the list was read: the restore fails and the photos stay.
        RecyclerView rows = StartApp.launch(new Intent(app, RestoreDriveListActivity.class)).findViewById(R.id.recycler);
        awaitRows(rows, 1);
        // A photo in Images beside the database, which the failed restore must leave in place.
        File photo = new File(app.getDatabasePath("myperiod.db").getParent(), "Images/photo.jpg");
        photo.getParentFile().mkdirs();
        photo.createNewFile();
        // Moving the folder away makes the backup already listed unreachable.
        assertTrue(drive.renameTo(away));
        rows.getChildAt(0).performClick();
        ShadowToast.reset();
        // btnDelete is the same restore choice roundTrip uses for its replace step.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        assertEquals(app.getString(R.string.failed_to_import), awaitToast());
        assertTrue(photo.exists());
        // The folder comes back so roundTrip finds the backup again.
        assertTrue(away.renameTo(drive));
        roundTrip(RestoreDriveListActivity.class);
    }

    SettingActivity takeBackup(int radio) throws Exception {
        return backUp((SettingActivity) StartApp.launch(new Intent(app, SettingActivity.class)), radio);
    }

    SettingActivity backUp(SettingActivity settings, int radio) throws Exception {
        settings.findViewById(R.id.cardViewTakeBackup).performClick();
        ((RadioButton) settings.backupDialog.findViewById(radio)).setChecked(true);
        ShadowToast.reset();
        settings.backupDialog.findViewById(R.id.btnOk).performClick();
        StartApp.idle(100);
        return settings;
    }

    void roundTrip(Class<? extends Activity> listScreen) throws Exception {
        // INSERT OR REPLACE on date 1000 overwrites "backed up", so the first restore has
        // something to undo.
        note(1000, "changed");
        Activity list = StartApp.launch(new Intent(app, listScreen));
        RecyclerView rows = list.findViewById(R.id.recycler);
        awaitRows(rows, 1);
        restore(rows, R.id.btnDelete);
        // The restore put the backed-up text back in place of "changed".
        assertEquals("1000=backed up", notes());
        // The list screen reports success to its caller through the backupScuccess extra, spelled
        // as the code reads it.
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra("backupScuccess", false));

        // With the table emptied and only date 2000 present, merge must keep that row and add the
        // backup's date 1000.
        db.execSQL("DELETE FROM periodDateList");
        note(2000, "kept");
        restore(rows, R.id.btnMerge);
        assertEquals("1000=backed up 2000=kept", notes());

        rows.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        if (listScreen == RestoreDriveListActivity.class) {
            assertEquals("Backup deleted.", awaitToast()); // the Drive delete runs in the background
        }
        awaitRows(rows, 0);
        // A freshly launched list also shows nothing, so the backup itself is gone, not only its
        // row.
        awaitRows(StartApp.launch(new Intent(app, listScreen)).findViewById(R.id.recycler), 0);
    }

    void restore(RecyclerView rows, int mode) throws Exception {
        rows.getChildAt(0).performClick();
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(mode).performClick();
        assertEquals("Backup restored successfully.", awaitToast());
    }

    void note(long date, String text) {
        // A note-only row: isNote 1 and every other flag and value 0; a row with the same date is
        // replaced.
        db.execSQL("INSERT OR REPLACE INTO periodDateList (dateInMillis,fertile,flow,isNote,isPeriod,lochia,note,ovulation,pregnancy,temprature,weight) VALUES (?,0,0,1,0,0,?,0,0,0,0)", new Object[]{date, text});
    }

    String notes() {
        StringBuilder text = new StringBuilder();
        try (Cursor c = db.query("SELECT dateInMillis, note FROM periodDateList ORDER BY dateInMillis")) {
            while (c.moveToNext()) text.append(text.length() > 0 ? " " : "").append(c.getLong(0)).append('=').append(c.getString(1));
        }
        return text.toString();
    }

    static String awaitToast() throws Exception {
        // Polls up to 200 times, idling 100 ms each; null if no toast came, which then fails the
        // caller's assertEquals.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) StartApp.idle(100);
        return ShadowToast.getTextOfLatestToast();
    }

    public static void awaitRows(RecyclerView rows, int count) throws Exception {
        // The list's items, and as many rows laid out to tap (an emptied list may keep a stale row).
        for (int i = 0; i < 200 && (rows.getAdapter().getItemCount() != count || count > 0 && rows.getChildCount() != count); i++) {
            StartApp.idle(100);
        }
        // Only the item count is asserted; a laid-out row count that never matched just ends the
        // wait.
        assertEquals(count, rows.getAdapter().getItemCount());
    }
}
