// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): its logger.
package app.di;

import android.util.Log;

public class AdErrorLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
