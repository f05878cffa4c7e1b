/*
 * Background-task steps run from the splash screen to set up the database once per install. work()
 * reads the IS_DB_VERSION_INSERTED preference and, if it is not set, stores version entry 1,
 * creates five more tables from SQL that the activity builds, and then sets the flag. finish()
 * marks IS_DEFAULT_INSERTED and asks the activity to schedule its navigation.
 */
package app.settings.helper;

import android.content.Context;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SplashActivity;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.garlatia.TaskCallbacks;
import app.pref.BooleanPrefs;

public class SplashCallback implements TaskCallbacks {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
    }

    @Override
    public void work() {
        // The default of false means a fresh install, where the key has never been written, takes
        // this branch.
        if (!BooleanPrefs.getBooleanPref(activity.context, "userPref", Context.MODE_PRIVATE, "IS_DB_VERSION_INSERTED", false)) {
            AppDataBase.getDatabase(activity.context).versionDao().insert(new entity.VersionEntry(1, "First Install"));
            AppDataBase.getDatabase(activity.context).periodDao().execute(new SimpleSQLiteQuery(activity.getCreateTableSql("intercourse")));
            AppDataBase.getDatabase(activity.context).periodDao().execute(new SimpleSQLiteQuery(activity.getCreateTableSql("symptoms")));
            AppDataBase.getDatabase(activity.context).periodDao().execute(new SimpleSQLiteQuery(activity.getCreateTableSql("moods")));
            AppDataBase.getDatabase(activity.context).periodDao().execute(new SimpleSQLiteQuery(activity.getCreateTableSql("vaginalDischarge")));
            AppDataBase.getDatabase(activity.context).periodDao().execute(new SimpleSQLiteQuery(activity.getCreateTableSql("contraceptivePill")));
            // The flag is set only after every statement has run, so if one of them throws, the
            // block runs again on the next start.
            BooleanPrefs.putBoolean(activity.context, "userPref", Context.MODE_PRIVATE, "IS_DB_VERSION_INSERTED", true);
        }
    }

    @Override
    public void finish() {
        // This flag is set on every run, whether or not work() changed anything.
        BooleanPrefs.putBoolean(this.activity.context, "userPref", Context.MODE_PRIVATE, "IS_DEFAULT_INSERTED", true);
        this.activity.scheduleNavigation();
    }
}
