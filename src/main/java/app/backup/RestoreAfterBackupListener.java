/*
 * Chains an upload after a local zip. When the backup step reports, it uploads fileName with the
 * manager's current Drive client and forwards the upload result to the wrapped listener.
 */
package app.backup;

import app.di.DataRestorer;

public class RestoreAfterBackupListener implements CompletionListener {
    public final DriveBackupManager manager;
    public final DataRestorer progressDialog;
    public final String fileName;
    public final CompletionListener listener;

    public RestoreAfterBackupListener(DriveBackupManager manager, DataRestorer progressDialog, String fileName, CompletionListener listener) {
        this.manager = manager;
        this.progressDialog = progressDialog;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    public void onComplete(boolean success) {
        // The caller's listener receives the upload result, not the backup flag.
        manager.uploadBackup(progressDialog, fileName, manager.driveClient, listener);
    }
}
