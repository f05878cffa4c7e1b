/*
 * Shows the outcome of a backup run from the settings screen as a toast, using the activity's
 * stored context.
 */
package app.settings.helper;

import android.content.Context;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;

import app.backup.CompletionListener;
import app.garlatia.PeriodUtils;

public class ExportResultCallback implements CompletionListener {
    public final SettingActivity activity;

    public ExportResultCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(boolean success) {
        // true shows the export_successfully string and false shows failed_to_import.
        int res = success ? R.string.export_successfully : R.string.failed_to_import;
        Context context = activity.context;
        PeriodUtils.showToast(context, context.getString(res));
    }
}
