/*
 * A completion listener that ignores the result; this class never reads the activity it holds.
 */
package app.backup;

import com.dalnolor.ovulationtracker.periodcalendar.backupRestore.RestoreDriveListActivity;

public class NoOpCompletionListener implements CompletionListener {
    public final RestoreDriveListActivity activity;

    public NoOpCompletionListener(RestoreDriveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(boolean success) {

    }
}
