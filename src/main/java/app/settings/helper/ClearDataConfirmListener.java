/*
 * Dialog callbacks for the clear-data prompt: only onCancel wipes the data, by running
 * ClearDataCallback inside a BackgroundTaskWithProgress on the settings context, and onConfirm
 * does nothing.
 */
package app.settings.helper;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;

import java.util.Objects;

import app.garlatia.BackgroundTaskWithProgress;
import app.garlatia.DialogCallbacks;

public class ClearDataConfirmListener implements DialogCallbacks {
    public final SettingActivity activity;

    public ClearDataConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        Objects.requireNonNull(activity);
        new BackgroundTaskWithProgress(activity.context, new ClearDataCallback(activity)).execute();
    }
}
