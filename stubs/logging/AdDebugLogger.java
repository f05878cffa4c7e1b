// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package logging;

import app.di.AdRequest;

public class AdDebugLogger {
    public static void logOnFailure(AdRequest a0, String a1) {}
}
