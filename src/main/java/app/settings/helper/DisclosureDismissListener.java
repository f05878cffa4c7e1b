package app.settings.helper;

import android.content.DialogInterface;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.DisclosureActivity;

public final class DisclosureDismissListener implements DialogInterface.OnClickListener {
    /**
     * Stateless, so one shared instance serves every dialog.
     */
    public static final DisclosureDismissListener INSTANCE = new DisclosureDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int flag = DisclosureActivity.DEFAULT_CODE;
    }
}
