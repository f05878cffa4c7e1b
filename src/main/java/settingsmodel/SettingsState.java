/*
 * Bindable holder of three public flags, set and read directly without change notification.
 */
package settingsmodel;

import androidx.databinding.BaseObservable;

/**
 * The settings screen's switches: units of weight and temperature and the daily reminder.
 */
public class SettingsState extends BaseObservable {
    public boolean isKg;
    public boolean isCelsius;
    public boolean dailyReminderOn;
}
