/*
 * Downloads a Drive file to a local path in the background. If a file exists there afterwards, it
 * goes to DriveBackupManager.restoreFromFile for unpacking and import. content is the Drive file
 * id, and keepImages passes straight through to the restore. The progress dialog is dismissed
 * before the restore starts, and ImportDataTask shows it again for the import stage.
 */
package app.backup;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import com.google.api.services.drive.Drive;

import app.di.DataRestorer;

public class DownloadBackupTask extends AsyncTask<Void, Void, Void> {

    public final DriveBackupManager manager;
    public final DataRestorer progressDialog;
    public final String filePath;
    public final boolean keepImages;
    public final CompletionListener listener;
    public final String content;

    /**
     * Mind the argument order: the Drive file id comes before keepImages, although the fields are
     * declared the other way round.
     */
    public DownloadBackupTask(DriveBackupManager manager, DataRestorer progressDialog, String filePath, String content, boolean keepImages, CompletionListener listener) {
        this.manager = manager;
        this.progressDialog = progressDialog;
        this.filePath = filePath;
        this.content = content;
        this.keepImages = keepImages;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // The stream is stored on the manager, and the download below writes into that same
            // stream.
            manager.outputStream = new FileOutputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            Drive.Files files = manager.driveClient.new Files();
            // Get takes content as the file id, and executeMediaAndDownloadTo fetches the file's
            // media bytes rather than its metadata.
            files
                    .new Get(content)
                    .executeMediaAndDownloadTo(manager.outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed download leaves no partial file to restore.
            new File(filePath).delete();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        progressDialog.dismiss();
        // Only a file present at filePath goes on to restoreFromFile, which reports to listener;
        // without one the restore is reported failed.
        if (new File(filePath).exists())
            manager.restoreFromFile(progressDialog, filePath, keepImages, listener);
        else listener.onComplete(false);
        super.onPostExecute(result);
    }
}
