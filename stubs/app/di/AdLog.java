// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import android.os.RemoteException;

public class AdLog {
    public static void e(String a0, RemoteException a1) {}
    public static void error(String a0, RemoteException a1) {}
    public static void warn(String a0, Exception a1) {}
    public static void debug(String a0) {}
}
