/*
 * Resumes Drive work after a successful sign-in. It builds the Drive client from the returned
 * account, then either lists backups or starts a backup or restore. handleSignInResult registers
 * it on the main-thread executor, so every task it starts is launched from the main thread.
 */
package app.backup;

import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

import app.di.DataRestorer;

public final class SignInResultCallback implements OnSuccessListener
{
    public final DriveBackupManager manager;
    public final boolean fetchOnly;
    public final boolean createBackup;
    public final String fileName;
    public final DataRestorer progressDialog;
    public final CompletionListener listener;
    
    public SignInResultCallback(final DriveBackupManager manager, final boolean fetchOnly, final boolean createBackup, final String fileName, final DataRestorer progressDialog, final CompletionListener listener) {
        this.manager = manager;
        this.fetchOnly = fetchOnly;
        this.createBackup = createBackup;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
        this.listener = listener;
    }
    
    @Override
    public final void onSuccess(final Object result) {
        final GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount)result;
        Objects.requireNonNull(manager);
        Log.d("handleSignInResult", "Signed in as " + googleSignInAccount.email);
        manager.initDriveClient(googleSignInAccount);
        // A backup or restore started here always passes keepImages false, so images are wiped
        // before an import. With createBackup and a null fileName, local data is zipped and then
        // uploaded.
        if (!fetchOnly) {
            manager.startRestore(createBackup, fileName, false, progressDialog, listener);
        }
        else {
            // fetchBackupList reads the account from SignInStorage again and rebuilds the client
            // before listing.
            manager.fetchBackupList(progressDialog, listener);
        }
    }
}
