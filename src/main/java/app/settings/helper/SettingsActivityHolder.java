/*
 * Holds a SettingActivity reference behind the ActivityHolder interface and adds no behaviour of
 * its own.
 */
package app.settings.helper;

import app.garlatia.ActivityHolder;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;

public class SettingsActivityHolder implements ActivityHolder {
    public final SettingActivity activity;

    public SettingsActivityHolder(SettingActivity activity) {
        this.activity = activity;
    }
}
