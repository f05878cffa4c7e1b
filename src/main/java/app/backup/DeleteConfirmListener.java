package app.backup;

import com.dalnolor.ovulationtracker.periodcalendar.backupRestore.RestoreDriveListActivity;

import app.garlatia.DialogCallbacks;

/**
 * Starts deleting the backup at position when onCancel fires, and onConfirm does nothing. position
 * indexes activity.listState.items at callback time. activity.dataRestorer is handed in as the
 * progress dialog.
 */
public class DeleteConfirmListener implements DialogCallbacks {
    public final RestoreDriveListActivity activity;
    public final int position;

    public DeleteConfirmListener(RestoreDriveListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCancel() {
        new DeleteBackupTask(
                activity.driveBackupManager,
                activity.dataRestorer,
                activity.listState.items.get(position).fileId,
                new DeleteCompletionListener(activity, position)).execute();
    }

    @Override
    public void onConfirm() {

    }
}
