/*
 * Imports an unpacked backup into the app's Room database in the background. Without merge it
 * first empties the six local tables. It then attaches the unpacked myperiod.db from the temp
 * directory under the alias encrypted, copies each table through DriveBackupManager.restoreTable,
 * and detaches. The listener receives the success value given at construction.
 */
package app.backup;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;

import java.io.File;

import app.di.DataRestorer;
import app.garlatia.PeriodUtils;

public class ImportDataTask extends AsyncTask<Void, Void, Void> {

    public final DriveBackupManager manager;
    public final boolean merge;
    public final DataRestorer progressDialog;
    public final CompletionListener listener;
    public final boolean success;

    public ImportDataTask(DriveBackupManager manager, DataRestorer progressDialog, final boolean merge, CompletionListener listener, boolean success) {
        this.manager = manager;
        this.progressDialog = progressDialog;
        this.merge = merge;
        this.listener = listener;
        this.success = success;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.setMessage(manager.activity.getString(R.string.importing_data));
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        AppDataBase mLocalDB = AppDataBase.getDatabase(manager.activity);
        // clearAllTables and restoreTable run raw SQL on this writable handle rather than going
        // through Room's DAOs.
        SupportSQLiteDatabase database = mLocalDB.getOpenHelper().getWritableDatabase();

        // Without merge the local tables are emptied so the backup replaces them. With it,
        // restoreTable merges by date.
        if (!merge)
            DriveBackupManager.clearAllTables(database);

        // The path is the temp directory, then the database's parent folder name (the same name
        // getBackupFiles puts in the zip), then myperiod.db. The alias must stay encrypted because
        // restoreTable's SQL names encrypted.tableName.
        database.execSQL(String.format("ATTACH DATABASE '%s' AS encrypted;", PeriodUtils.getTempDirectory(manager.activity) + File.separator + new File(manager.activity.getDatabasePath("myperiod.db").getParent()).getName() + File.separator + "myperiod.db"));

        try {
            // Reads the backup's highest version number. Any failure, such as a missing
            // dbVersionList table, is printed and the import continues.
            Cursor mCursor = database.query("SELECT MAX(versionNumber) FROM encrypted.dbVersionList");
            if (mCursor != null) {
                mCursor.moveToFirst();
                mCursor.getInt(0);
            }
            mCursor.close();
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }

        // These follow clearAllTables' list. Each call catches its own SQL error, so one failing
        // table does not stop the rest.
        manager.restoreTable(database, merge, "periodDateList");
        manager.restoreTable(database, merge, "intercourse");
        manager.restoreTable(database, merge, "symptoms");
        manager.restoreTable(database, merge, "moods");
        manager.restoreTable(database, merge, "vaginalDischarge");
        manager.restoreTable(database, merge, "contraceptivePill");

        // Detaching frees the alias so that a later import can attach under it again.
        database.execSQL("DETACH DATABASE encrypted");
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        progressDialog.dismiss();
        // success is the value passed in, not a result of the SQL above.
        listener.onComplete(success);
        super.onPostExecute(result);
    }
}
