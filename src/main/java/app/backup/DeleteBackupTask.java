/*
 * Deletes one Drive file by id in the background, showing the progress dialog while it runs, then
 * reports to the listener on the main thread. The outcome travels through the shared
 * manager.deleteSucceeded flag rather than the task's own result value.
 */
package app.backup;

import android.os.AsyncTask;

import java.io.IOException;

import com.google.api.services.drive.Drive;

import app.di.DataRestorer;

public class DeleteBackupTask extends AsyncTask<Void, Void, Void> {

    public final DriveBackupManager manager;
    public final DataRestorer progressDialog;
    public final String fileId;
    public final CompletionListener listener;

    public DeleteBackupTask(DriveBackupManager manager, DataRestorer progressDialog, String fileId, CompletionListener listener) {
        this.manager = manager;
        this.progressDialog = progressDialog;
        this.fileId = fileId;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.messageView.setText("Deleting from Drive...");
        progressDialog.show();
        // The flag lives on the manager and keeps the previous delete's outcome, so it is reset
        // here before every run; only an IOException in the background step clears it.
        manager.deleteSucceeded = true;
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            Drive.Files files = manager.driveClient.new Files();
            files
                    .new Delete(fileId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
            manager.deleteSucceeded = false;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        progressDialog.dismiss();
        // True unless the delete request threw IOException.
        listener.onComplete(manager.deleteSucceeded);
        super.onPostExecute(result);
    }


}
