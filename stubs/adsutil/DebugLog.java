// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adsutil;

import org.json.JSONException;

public class DebugLog {
    public static void warn(String a0, JSONException a1) {}
    public static void verbose(String a0) {}
}
