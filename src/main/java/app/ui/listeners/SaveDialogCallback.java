/*
 * Handles the two buttons of a dialog shown by AddEditUserActivity. Both paths end in
 * finishSetup(), but only onCancel first turns the system lock preference on.
 */
package app.ui.listeners;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.user.AddEditUserActivity;

import app.garlatia.DialogCallbacks;
import app.pref.UserPrefs;

public class SaveDialogCallback implements DialogCallbacks {

    public final AddEditUserActivity activity;

    public SaveDialogCallback(AddEditUserActivity activity) {
        this.activity = activity;
    }

    // The dialog's OK button reaches onCancel and its Cancel button onConfirm.
    @Override
    public void onCancel() {
        // The preference is set before finishSetup() is called.
        UserPrefs.setSystemLock(activity.context, true);
        activity.finishSetup();
    }

    @Override
    public void onConfirm() {
        activity.finishSetup();
    }
}
