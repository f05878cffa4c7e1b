// Stand-in for AndroidX core's AppOpsManagerCompat helpers, which the served core 1.1.0 lacks.
package compat;

import android.app.AppOpsManager;
import android.content.Context;
import androidx.core.app.AppOpsManagerCompat;

public class AppOpsCompat {
    public static int noteProxyOpNoThrow(Context a0, String a1, String a2) { return AppOpsManagerCompat.noteProxyOpNoThrow(a0, a1, a2); }
    public static class AppOpsHelper {
        public static AppOpsManager getAppOpsManager(Context a0) { return a0.getSystemService(AppOpsManager.class); }
        public static int checkOpNoThrow(AppOpsManager a0, String a1, int a2, String a3) { return a0.unsafeCheckOpNoThrow(a1, a2, a3); }
        public static String getOpPackageName(Context a0) { return a0.getOpPackageName(); }
    }
}
