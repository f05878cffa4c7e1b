/*
 * Completion listener that ignores the result of a backup run; the activity passed to the
 * constructor is not stored.
 */
package app.settings.helper;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;

import app.backup.CompletionListener;

public class NoOpExportCallback implements CompletionListener {
    public NoOpExportCallback(SettingActivity activity) {
    }

    @Override
    public void onComplete(boolean success) {
    }
}
