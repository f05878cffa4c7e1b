/*
 * Click handler shared by two screens, which picks its behaviour from the constructor used. For
 * the settings screen it starts a backup or restore on the destination chosen by the local radio
 * button, reports the result through ExportResultCallback, and then closes the backup dialog. For
 * the today screen it passes the click back to the fragment.
 */
package app.settings.helper;

import android.view.View;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;

import calendar.TodayFragment;

public final class BackupConfirmListener implements View.OnClickListener {
    /**
     * 0 when built with a SettingActivity and 1 when built with a TodayFragment; onClick casts
     * target according to this value.
     */
    public final int kind;
    public final Object target;

    public BackupConfirmListener(SettingActivity self) {
        this.kind = 0;
        this.target = self;
    }

    public BackupConfirmListener(TodayFragment self) {
        this.kind = 1;
        this.target = self;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                SettingActivity self = (SettingActivity) this.target;
                boolean onDevice = self.backupBinding.radioLocal.isChecked();
                // A checked radioLocal passes true as the on-device argument; the other literal
                // arguments go through unchanged.
                self.driveBackupManager.startBackupOrRestore(self.dataRestorer, onDevice, true, null, false, new ExportResultCallback(self));
                try {
                    // The dismiss comes only after the run has been started, and a failure to
                    // close the dialog is printed rather than thrown out of the click.
                    self.backupDialog.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ((TodayFragment) this.target).onClick(v);
                return;
        }
    }
}
