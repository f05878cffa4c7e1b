package app.settings.helper;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;

import java.util.Objects;

import app.garlatia.BackgroundTaskWithProgress;
import app.garlatia.DialogCallbacks;

/**
 * Clearing all data is started from onCancel. onConfirm has no effect.
 */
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
        SettingActivity settingActivity = this.activity;
        int i = SettingActivity.DEFAULT_VALUE;
        Objects.requireNonNull(settingActivity);
        // Hands ClearDataCallback to a background task, whose work() performs the clearing.
        new BackgroundTaskWithProgress(settingActivity.context, new ClearDataCallback(settingActivity)).execute();
    }
}
