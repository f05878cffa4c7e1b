/*
 * Click handler that either closes the settings screen's backup dialog or, when built with a
 * TodayFragment, hands the click to that fragment's own onClick. kind records which constructor
 * ran, 0 for SettingActivity and 1 for TodayFragment, and any value other than 0 takes the
 * fragment path.
 */
package app.settings.helper;

import android.view.View;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;

import calendar.TodayFragment;

import java.util.Objects;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(SettingActivity self) {
        this.kind = 0;
        this.target = self;
    }

    public DialogDismissListener(TodayFragment self) {
        this.kind = 1;
        this.target = self;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                SettingActivity self = (SettingActivity) this.target;
                Objects.requireNonNull(self);
                try {
                    // A failure while dismissing is caught and printed, so this click never
                    // throws.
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
