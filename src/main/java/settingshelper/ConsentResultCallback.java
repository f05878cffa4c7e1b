/*
 * Adds nothing to SettingsActivityHolder; it only passes the settings activity to its constructor.
 */
package settingshelper;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;

import app.settings.helper.SettingsActivityHolder;

/**
 * The settings screen as the consent dialog's OK and Cancel listeners receive it.
 */
public class ConsentResultCallback extends SettingsActivityHolder {
    public ConsentResultCallback(SettingActivity activity) {
        super(activity);
    }
}
