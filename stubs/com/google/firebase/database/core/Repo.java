// Stand-in for the Firebase Realtime Database repository (not served here). It reads the JSON
// tree kept in the app's files directory, files/realtime_database.json, and runs its work on the
// main thread, where listeners are called.
package com.google.firebase.database.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import com.google.firebase.database.FirebaseDatabase;

public class Repo {

    public static final String FILE_NAME = "realtime_database.json";

    public final File file;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Repo(File file) {
        this.file = file;
    }

    /** Makes the repository of database, freezing its settings. */
    public static Repo createRepo(DatabaseConfig config, Context application, FirebaseDatabase database) {
        synchronized (config) {
            config.frozen = true;
        }
        return new Repo(new File(application.getFilesDir(), FILE_NAME));
    }

    /** Runs work on the main thread. */
    public void scheduleNow(Runnable work) {
        // Runs on the main thread here, while the real repository runs its work on a thread of its
        // own.
        handler.post(work);
    }
}
