// Stand-in for an internal of Crashlytics: its logger.
package app.log;

import android.util.Log;

public class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    public void info(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void error(String message) {
        Log.e("FirebaseCrashlytics", message);
    }
}
