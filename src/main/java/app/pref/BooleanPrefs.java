/*
 * Static helpers that read or write one boolean in a named SharedPreferences file, always through
 * the application context.
 */
package app.pref;

import android.content.Context;
import android.content.SharedPreferences;

public final class BooleanPrefs {


    public static boolean getBooleanPref(Context context, String preferences, int mode,
                                         String key, boolean defValue) {
        // defValue comes back when the key was never written.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(preferences, mode);
        return prefs.getBoolean(key, defValue);
    }

    /** The write twin of getBooleanPref; the value is saved in the background. */
    public static void putBoolean(Context context, String preferences, int mode,
                                  String key, boolean value) {
        // apply() returns at once, and a read made right after it already sees the new value.
        context.getApplicationContext().getSharedPreferences(preferences, mode).edit()
                .putBoolean(key, value).apply();
    }
}
