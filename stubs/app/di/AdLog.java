// Stand-in for a library.
package app.di;

import android.os.RemoteException;

public class AdLog {
    public static void e(String a0, RemoteException a1) {}
    public static void error(String a0, RemoteException a1) {}
    public static void warn(String a0, Exception a1) {}
    public static void debug(String a0) {}
}
