// Stand-in for the Firebase Realtime Database repository (not served here). It reads the JSON
// tree kept in the app's files directory, files/realtime_database.json, and runs its work on the
// main thread, where listeners are called.
package app.period.load;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import t9.g_2;

public class t_2 {

    public static final String FILE_NAME = "realtime_database.json";

    public final File file;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private t_2(File file) {
        this.file = file;
    }

    /** Makes the repository of database, freezing its settings. */
    public static t_2 a(d_2 config, Context application, g_2 database) {
        synchronized (config) {
            config.j = true;
        }
        return new t_2(new File(application.getFilesDir(), FILE_NAME));
    }

    /** Runs work on the main thread. */
    public void l(Runnable work) {
        handler.post(work);
    }
}
