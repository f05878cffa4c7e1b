package app.ui.listeners;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.user.AddEditUserActivity;

import app.garlatia.DialogCallbacks;
import app.pref.UserPrefs;

public class SaveDialogCallback implements DialogCallbacks {

    public final AddEditUserActivity activity;

    public SaveDialogCallback(AddEditUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaved() {
        // The lock is set only on save. Both paths still end in finishSetup().
        UserPrefs.setSystemLock(activity.context, true);
        activity.finishSetup();
    }

    @Override
    public void onCancelled() {
        activity.finishSetup();
    }
}
