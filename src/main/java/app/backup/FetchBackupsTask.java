/*
 * Fetches the Drive file listing in the background into manager.backupList, with a progress dialog
 * shown while it runs. manager.driveClient must already be built; fetchBackupList does this before
 * starting the task.
 */
package app.backup;

import android.os.AsyncTask;

import java.io.IOException;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveRequest;
import com.google.api.services.drive.model.FileList;

import app.di.DataRestorer;

public class FetchBackupsTask extends AsyncTask<Void, Void, Void> {

    public final DriveBackupManager manager;
    public final DataRestorer progressDialog;
    public final CompletionListener listener;

    public FetchBackupsTask(DriveBackupManager manager, DataRestorer progressDialog, CompletionListener listener) {
        this.manager = manager;
        this.progressDialog = progressDialog;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.messageView.setText("Fetching backups...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            Drive.Files files = manager.driveClient.new Files();
            DriveRequest listRequest = files.new List();
            manager.backupList = (FileList) listRequest.execute();
        } catch (IOException e) {
            e.printStackTrace();
            // No list on failure, so the listener hears false and no earlier list is shown.
            manager.backupList = null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        progressDialog.dismiss();
        // The listener gets true only when a listing arrived, and it reads the listing itself from
        // manager.backupList.
        listener.onComplete(manager.backupList != null);
    }
}
