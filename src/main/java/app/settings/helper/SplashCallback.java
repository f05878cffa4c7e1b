package app.settings.helper;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SplashActivity;

import app.garlatia.TaskCallbacks;
import app.pref.BooleanPrefs;

/**
 * Runs the one-time database setup on first run, then triggers navigation.
 */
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
        SplashActivity splashActivity = this.activity;
        // The flag makes setup run once. It is set only after all five tables are created, so an
        // interrupted run repeats everything.
        if (!BooleanPrefs.getBooleanPref(splashActivity.context, "userPref", 0, "IS_DB_VERSION_INSERTED", false)) {
            // Records version 1 as "First Install" before creating the extra tables.
            AppDataBase.getDatabase(splashActivity.context).versionDao().insert(new entity.VersionEntry(1, "First Install"));
            AppDataBase.getDatabase(splashActivity.context).periodDao().runRawQuery(new l1.a_2(splashActivity.buildCreateTableSql("intercourse")));
            AppDataBase.getDatabase(splashActivity.context).periodDao().runRawQuery(new l1.a_2(splashActivity.buildCreateTableSql("symptoms")));
            AppDataBase.getDatabase(splashActivity.context).periodDao().runRawQuery(new l1.a_2(splashActivity.buildCreateTableSql("moods")));
            AppDataBase.getDatabase(splashActivity.context).periodDao().runRawQuery(new l1.a_2(splashActivity.buildCreateTableSql("vaginalDischarge")));
            AppDataBase.getDatabase(splashActivity.context).periodDao().runRawQuery(new l1.a_2(splashActivity.buildCreateTableSql("contraceptivePill")));
            app.pref.BooleanPrefs.putBoolean(splashActivity.context, "userPref", 0, "IS_DB_VERSION_INSERTED", true);
        }
    }

    @Override
    public void finish() {
        // Always marks defaults inserted and navigates, whether or not setup ran this time.
        app.pref.BooleanPrefs.putBoolean(this.activity.context, "userPref", 0, "IS_DEFAULT_INSERTED", true);
        this.activity.scheduleNavigation();
    }
}
