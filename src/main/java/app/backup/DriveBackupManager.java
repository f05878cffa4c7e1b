/*
 * Runs backup and restore of the app's myperiod.db data, either on the device or through Google
 * Drive. The Drive entry points first read the signed-in account; without one they launch sign-in,
 * and with one they build a Drive client limited to the app-data scope and start async tasks. Each
 * task reports through a CompletionListener on the main thread. A restore has two stages:
 * BackupTask unpacks the zip, then ImportDataTask attaches the unpacked database and copies six
 * tables through clearAllTables and restoreTable. The public fields are state shared with those
 * tasks, so the code assumes only one operation of each kind runs at a time.
 */
package app.backup;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.os.AsyncTask;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.auth.api.signin.SignInIntents;
import com.google.android.gms.auth.api.signin.SignInStorage;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.Joiner;
import com.google.api.client.util.Preconditions;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;
import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import app.di.DataRestorer;
import app.garlatia.PeriodUtils;

public class DriveBackupManager {

    /**
     * Built by initDriveClient. Every Drive task goes through this client, so it must be set
     * before any of them runs.
     */
    public Drive driveClient;
    public Activity activity;
    /**
     * Written by FetchBackupsTask: the last listing, or null after a failed request.
     */
    public FileList backupList = null;
    /**
     * Together with mediaContent and backupFile, this is set by uploadBackup on the main thread,
     * read by its background request, and overwritten by each new upload.
     */
    public com.google.api.services.drive.model.File fileMetadata;
    /**
     * Reset to true before each upload and cleared on an IOException; the listener receives the
     * final value.
     */
    public boolean uploadSucceeded = true;
    public boolean deleteSucceeded = true;
    public FileContent mediaContent;
    public File backupFile;
    /**
     * Opened on the target path by DownloadBackupTask, and the Drive download writes into it.
     */
    public OutputStream outputStream = null;


    public DriveBackupManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * With onDevice set, the work stays on the device. createBackup zips the app data folder
     * into a new file in the backup directory; without it, sourceFile is unpacked and imported.
     * With onDevice clear, the Drive path runs, and it needs a signed-in account.
     */
    public void startBackupOrRestore(DataRestorer progressDialog, boolean onDevice, boolean createBackup, String sourceFile, boolean keepImages, CompletionListener listener) {
        if (onDevice) {
            progressDialog.show();
            // Temp files are removed before any local backup or restore starts.
            PeriodUtils.deleteTempFiles(activity);
            if (createBackup) {
                // The backup directory, a separator and a freshly generated name, so each local
                // backup becomes a new file.
                String backupFileName = PeriodUtils.getBackupDirectory() + File.separator + PeriodUtils.createBackupFileName();
                new BackupTask(progressDialog, activity, true, getBackupFiles(PeriodUtils.getAppDataDirectory(activity)), "", backupFileName, listener).execute();
            }
            // Otherwise restore from the given file path
            else
                restoreFromFile(progressDialog, sourceFile, keepImages, listener);
        } else {
            // The stored account is read under the storage object's lock. With none, sign-in is
            // launched and this call does nothing more; the result comes back to the activity
            // through startActivityForResult.
            SignInStorage signInStorage = SignInStorage.getInstance(activity);
            GoogleSignInAccount googleSignInAccount;
            synchronized (signInStorage) {
                googleSignInAccount = signInStorage.account;
            }
            if (googleSignInAccount == null) {
                startSignIn();
            } else {
                initDriveClient(googleSignInAccount);
                startRestore(createBackup, sourceFile, keepImages, progressDialog, listener);
            }
        }
    }

    /**
     * Uses the same account check as the Drive branch above. Once signed in, the listing lands in
     * backupList and the listener hears whether it is non-null.
     */
    public void fetchBackupList(DataRestorer progressDialog, CompletionListener listener) {
        SignInStorage signInStorage = SignInStorage.getInstance(activity);
        GoogleSignInAccount googleSignInAccount;
        synchronized (signInStorage) {
            googleSignInAccount = signInStorage.account;
        }
        if (googleSignInAccount == null)
            startSignIn();
        else {
            initDriveClient(googleSignInAccount);
            new FetchBackupsTask(this, progressDialog, listener).execute();
        }
    }

    /**
     * Returns a one-element list: targetFolder joined with the name of the database file's parent
     * directory, for example targetFolder/databases on a typical install. That folder is what
     * BackupTask receives to zip.
     */
    public final ArrayList<File> getBackupFiles(String targetFolder) {
        ArrayList<File> appFiles = new ArrayList<>();
        String appFilePath = targetFolder + File.separator;
        appFilePath = appFilePath + new File(activity.getDatabasePath("myperiod.db").getParent()).getName();
        appFiles.add(new File(appFilePath));
        return appFiles;
    }

    /**
     * fetchOnly and createBackup are handed on to the callback. The file
     * name is null, so a restore after sign-in has no source file. Exceptions are printed and no
     * listener is called.
     */
    public void handleSignInResult(Intent data, boolean createBackup, boolean fetchOnly, String sourceFile, DataRestorer progressDialog, CompletionListener listener) {
        try {
            Task<GoogleSignInAccount> signInTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            SignInResultCallback callback = new SignInResultCallback(this, fetchOnly, createBackup, null, progressDialog, listener);
            TaskImpl task = (TaskImpl) signInTask;
            Executor executor = TaskExecutors.MAIN_THREAD;
            // Both handlers run on the executor TaskExecutors.MAIN_THREAD.
            task.addOnSuccessListener(executor, callback);
            task.addOnFailureListener(executor, SignInFailureLogger.INSTANCE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Joins the scope set into the "oauth2: " credential string with single spaces between scopes;
     * with the one scope here, no separator is written. The account's email becomes the selected
     * account name, or null when the email is null. A new Drive client replaces the field on every
     * call.
     */
    public final void initDriveClient(GoogleSignInAccount signInAccount) {
        Set scopes = Collections.singleton("https://www.googleapis.com/auth/drive.appdata");
        // checkArgument throws on an empty set, so at least one scope is required.
        Preconditions.checkArgument(scopes != null && scopes.iterator().hasNext());
        Joiner joiner = new Joiner(String.valueOf(' '));
        Iterator iterator = scopes.iterator();
        StringBuilder scopeBuilder = new StringBuilder();
        // Join the scopes with the joiner's separator
        try {
            Appendable appendable = scopeBuilder;
            boolean first = true;
            while (iterator.hasNext()) {
                Object scope = iterator.next();
                // A null scope throws here instead of being joined as text.
                Objects.requireNonNull(scope);
                if (!first)
                    appendable.append(joiner.separator);
                appendable.append(scope instanceof CharSequence ? (CharSequence) scope : scope.toString());
                first = false;
            }
        } catch (IOException e) {
            // StringBuilder's append declares no IOException, so this branch does not run;
            // Appendable's signature is why it must be caught.
            throw new AssertionError(e);
        }
        GoogleAccountCredential credential = new GoogleAccountCredential(activity, "oauth2: " + scopeBuilder.toString());
        String accountName = signInAccount.email;
        Account account = accountName == null ? null : new Account(accountName, "com.google");
        credential.selectedAccountName = account != null ? account.name : null;
        Drive.Builder driveBuilder =
                new Drive
                        .Builder(new HttpTransport(), new GsonFactory(), credential);
        driveBuilder.applicationName = activity.getString(R.string.app_name);
        driveClient = new Drive(driveBuilder);
    }


    /**
     * Builds sign-in options from the default ones plus the Drive app-data, email and profile
     * scopes. It then launches the chosen sign-in Intent with request code 1005, so the result
     * returns to the activity's onActivityResult.
     */
    public final void startSignIn() {
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Objects.requireNonNull(defaultOptions, "null reference");
        // A copy, so adding scopes does not touch the default options' own list.
        HashSet scopes = new HashSet<>(defaultOptions.scopes);
        boolean serverAuthCodeRequested = defaultOptions.serverAuthCodeRequested;
        boolean forceCodeForRefreshToken = defaultOptions.forceCodeForRefreshToken;
        boolean idTokenRequested = defaultOptions.idTokenRequested;
        String serverClientId = defaultOptions.serverClientId;
        Account account = defaultOptions.account;
        String hostedDomain = defaultOptions.hostedDomain;
        Map<Integer, GoogleSignInOptionsExtension> extensions = GoogleSignInOptions.extensionsByType(defaultOptions.extensions);
        String logSessionId = defaultOptions.logSessionId;
        Scope driveScope = new Scope("https://www.googleapis.com/auth/drive.appdata");
        Scope[] extraScopes = new Scope[0];
        scopes.add(driveScope);
        scopes.addAll(Arrays.asList(extraScopes));
        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        scopes.add(GoogleSignInOptions.SCOPE_PROFILE);
        // Games-lite is dropped when the full games scope is present. Neither is added here, so
        // this only applies if the defaults carry them.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
            Scope redundantScope = GoogleSignInOptions.SCOPE_GAMES_LITE;
            if (scopes.contains(redundantScope)) {
                scopes.remove(redundantScope);
            }
        }
        // After the adds above the set is never empty, so SCOPE_OPENID is added whenever an id
        // token is requested.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.SCOPE_OPENID);
        }
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
        GoogleSignInClient googleSignInClient = new GoogleSignInClient(activity, signInOptions);
        Context clientContext = googleSignInClient.context;
        int signInMode = googleSignInClient.getSignInMode();
        int modeIndex = signInMode - 1;
        // Sign-in mode 0 is invalid
        if (signInMode == 0) {
            throw null;
        }
        Intent signInIntent;
        // Intent choice by client mode: modeIndex 2 gets the fallback Intent with the APPAUTH
        // action, 3 the plain Intent, and any other value the NO_IMPL action.
        if (modeIndex != 2) {
            if (modeIndex != 3) {
                GoogleSignInOptions clientOptions = googleSignInClient.options;
                SignInIntents.LOGGER.log("getNoImplementationSignInIntent()");
                signInIntent = SignInIntents.signInIntent(clientContext, clientOptions);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                signInIntent = SignInIntents.signInIntent(clientContext, googleSignInClient.options);
            }
        } else {
            GoogleSignInOptions clientOptions = googleSignInClient.options;
            SignInIntents.LOGGER.log("getFallbackSignInIntent()");
            signInIntent = SignInIntents.signInIntent(clientContext, clientOptions);
            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        activity.startActivityForResult(signInIntent, 1005);
    }


    /**
     * createBackup with no sourceFile zips local data to the backup path and then uploads
     * it. With a sourceFile, that file is uploaded as is. Without createBackup, sourceFile
     * is the id of the Drive file to download into the backup path and restore.
     */
    public final void startRestore(boolean createBackup, String sourceFile, boolean keepImages, DataRestorer progressDialog, CompletionListener listener) {
        // Temp files are cleared before every Drive backup or restore.
        PeriodUtils.deleteTempFiles(activity);
        if (createBackup) {
            progressDialog.show();
            if (sourceFile == null) {
                String backupFileName = PeriodUtils.getBackupFilePath(activity);
                // The upload waits for the zip: RestoreAfterBackupListener starts uploadBackup
                // from this same path once BackupTask reports.
                new BackupTask(progressDialog, activity, true, getBackupFiles(PeriodUtils.getAppDataDirectory(activity)), "", backupFileName, new RestoreAfterBackupListener(this, progressDialog, backupFileName, listener)).execute();
            } else {
                uploadBackup(progressDialog, sourceFile, driveClient, listener);
            }
        } else {
            // The download goes to the same backup path; FileOutputStream truncates any earlier
            // file there.
            String backupFileName = PeriodUtils.getBackupFilePath(activity);
            new DownloadBackupTask(this, progressDialog, backupFileName, sourceFile, keepImages, listener).execute();
        }
    }


    /**
     * Uploads the zip at backupFileName into Drive's app data folder. The Drive-side name is
     * generated anew and not taken from the local file. The driveClient parameter shadows the
     * field, and callers pass the field in. State goes through the shared manager fields, which
     * are set in onPreExecute and read in the background step.
     */
    public final void uploadBackup(DataRestorer progressDialog, String backupFileName, Drive driveClient, CompletionListener listener) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                progressDialog.messageView.setText("Uploading to drive...");
                progressDialog.show();
                uploadSucceeded = true;
                fileMetadata = new com.google.api.services.drive.model.File();
                fileMetadata.name = PeriodUtils.createBackupFileName();
                // appDataFolder is Drive's hidden per-app folder, which matches the drive.appdata
                // scope requested at sign-in.
                fileMetadata.parents = Collections.singletonList("appDataFolder");
                backupFile = new File(backupFileName);
                mediaContent = new FileContent("application/zip", backupFile);
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    Drive.Files files = driveClient.new Files();
                    files.new Create(fileMetadata, mediaContent).execute();
                } catch (IOException e) {
                    uploadSucceeded = false;
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                progressDialog.dismiss();
                // Runs on the main thread and passes false if the create request threw
                // IOException.
                listener.onComplete(uploadSucceeded);
                super.onPostExecute(result);
            }
        }.execute();
    }


    /**
     * Two stages: an optional image wipe, then BackupTask unpacks filePath. Only if that succeeds
     * does ImportDataTask copy the tables. The caller's listener hears the import outcome, or
     * false if the unpack failed.
     */
    public final void restoreFromFile(DataRestorer progressDialog, String filePath, boolean keepImages, CompletionListener listener) {
        // Without keepImages, each entry in the Images folder beside the database is deleted
        // first, even if the unpack later fails.
        if (!keepImages) {
            String imagesPath = activity.getDatabasePath("myperiod.db").getParent() + "/Images";
            File imagesDirectory = new File(imagesPath);
            if (imagesDirectory.isDirectory()) {
                String[] files = imagesDirectory.list();
                for (String file : files) {
                    // Only direct entries go; File.delete does not remove a subfolder that still
                    // has contents.
                    new File(imagesDirectory, file).delete();
                }
            }
        }
        new BackupTask(progressDialog, activity, false, null, filePath, "", new CompletionListener() {
            @Override
            public void onComplete(boolean success) {
                // keepImages goes in as merge; a failed unpack imports nothing.
                if (success) new ImportDataTask(DriveBackupManager.this, progressDialog, keepImages, listener, success).execute();
                else listener.onComplete(false);
            }
        }).execute();
    }


    /**
     * Empties the same six tables that ImportDataTask restores. A new table must be added to both
     * lists, or it will be neither cleared nor restored.
     */
    public static void clearAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DELETE FROM periodDateList");
        database.execSQL("DELETE FROM intercourse");
        database.execSQL("DELETE FROM symptoms");
        database.execSQL("DELETE FROM moods");
        database.execSQL("DELETE FROM vaginalDischarge");
        database.execSQL("DELETE FROM contraceptivePill");
    }

    /**
     * Copies rows of tableName from the database attached as encrypted. With merge, a backup row
     * is skipped if its dateInMillis already exists locally: local dates {A, B} and backup dates
     * {B, C} insert only C. Without merge every backup row is inserted, which relies on
     * clearAllTables having run first. tableName is concatenated into the SQL, so it must be one
     * of the fixed table names. An SQL error is logged, and the caller's next table still runs.
     */
    public final void restoreTable(SupportSQLiteDatabase database, boolean merge, String tableName) {
        if (merge) { // Only restore non-existing (by date) records
            try {
                database.execSQL("insert into " + tableName + " select b." + "* from " + "encrypted." + tableName + " b " +
                        "left join " + tableName + " c " +
                        "on c.dateInMillis=b.dateInMillis " +
                        "where c.dateInMillis is null "
                );
            } catch (SQLException e) {
                e.printStackTrace();
                Log.e("replaceAll", "replaceAll: " + e.toString());
            }
        } else { // Erased all data. Replace with backup
            try {
                database.execSQL("insert into " + tableName + " select * from " + "encrypted." + tableName);
            } catch (SQLException e) {
                e.printStackTrace();
                Log.e("replaceAll", "replaceAll: " + e.toString());
            }
        }
    }
}
