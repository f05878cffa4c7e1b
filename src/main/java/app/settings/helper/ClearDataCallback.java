/*
 * Background-task steps that wipe the user's data from the settings screen. work() clears the app
 * database tables through DriveBackupManager, resets the first-launch flag, closes the activity's
 * task stack and opens the user editor; finish() then shows a success toast. start() does nothing.
 */
package app.settings.helper;

import android.content.Intent;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.user.AddEditUserActivity;

import java.util.Objects;

import app.backup.DriveBackupManager;
import app.garlatia.PeriodUtils;
import app.garlatia.TaskCallbacks;
import app.pref.UserPrefs;

public class ClearDataCallback implements TaskCallbacks {
    public final SettingActivity activity;

    public ClearDataCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
    }

    @Override
    public void work() {
        Objects.requireNonNull(activity);
        DriveBackupManager.clearAllTables(AppDataBase.getDatabase(activity).getOpenHelper().getWritableDatabase());
        UserPrefs.setFirstLaunch(activity.context, true);
        // finishAffinity closes this activity and those below it in the task, so back navigation
        // cannot return to screens that show the cleared data.
        activity.finishAffinity();
        Intent intent = new Intent(activity.getApplicationContext(), AddEditUserActivity.class);
        // CLEAR_TOP reuses an existing AddEditUserActivity in the task and drops the screens above
        // it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        PeriodUtils.showToast(activity.context, activity.getString(R.string.clearedAllDataSuccessfully));
    }
}
