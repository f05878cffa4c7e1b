/*
 * Runs when a delete finishes: on success it removes the row by index from the activity's
 * listState and redraws, and either way it shows a toast.
 */
package app.backup;

import com.dalnolor.ovulationtracker.periodcalendar.backupRestore.RestoreDriveListActivity;

import app.garlatia.PeriodUtils;

/**
 * After a Drive backup is deleted, removes its row (position) from the list; a failure is only
 * reported.
 */
public class DeleteCompletionListener implements CompletionListener {
    public final RestoreDriveListActivity activity;
    /**
     * Captured when the delete began, so the list must keep its order until completion for the
     * right row to go.
     */
    public final int position;

    public DeleteCompletionListener(RestoreDriveListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onComplete(boolean success) {
        if (success) {
            activity.listState.items.remove(position);
            activity.refreshList();
        }
        PeriodUtils.showToast(activity, success ? "Backup deleted." : "Backup can't be deleted.");
    }
}
