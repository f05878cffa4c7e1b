/*
 * Typed getters and setters for user settings, all kept in the private userPref preferences file
 * under fixed keys. Boolean settings go through BooleanPrefs. The date format, the last period
 * start and the period, cycle and ovulation lengths are only read here, so whatever writes them
 * must use the same keys and value types.
 */
package app.pref;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;


public  class UserPrefs  {

    public static void setFirstLaunch(Context context, boolean usedFirstTime) {
        BooleanPrefs.putBoolean(context, "userPref", Activity.MODE_PRIVATE, "isFirstLaunch", usedFirstTime);
    }


    public static void setKg(Context context, boolean isKg) {
        BooleanPrefs.putBoolean(context, "userPref", Activity.MODE_PRIVATE, "IS_KG_MEASUREMENT", isKg);
    }

    public static boolean isKgMeasurement(Context context) {
        // Defaults to true, so kilograms are assumed until the setting is turned off.
        return BooleanPrefs.getBooleanPref(context, "userPref", Activity.MODE_PRIVATE, "IS_KG_MEASUREMENT", true);
    }

    public static void setSystemLock(Context context, boolean systemLock) {
        BooleanPrefs.putBoolean(context, "userPref", Activity.MODE_PRIVATE, "IS_SYSTEM_LOCK", systemLock);
    }

    public static boolean isSystemLockOn(Context context) {
        // System lock is the only boolean here that defaults to off.
        return BooleanPrefs.getBooleanPref(context, "userPref", Activity.MODE_PRIVATE, "IS_SYSTEM_LOCK",
                false);
    }

    public static boolean isDailyReminderOn(Context context) {
        // Only read here; stays true until something stores IS_DAILY_REMINDER.
        return BooleanPrefs.getBooleanPref(context, "userPref", Activity.MODE_PRIVATE, "IS_DAILY_REMINDER",
                true);
    }

    public static boolean isFirstLaunch(Context context) {
        // True until setFirstLaunch(false) is called, so a fresh install reports a first launch.
        return BooleanPrefs.getBooleanPref(context, "userPref", Activity.MODE_PRIVATE, "isFirstLaunch",
                true);
    }

    public static boolean isCelsius(Context context){
        return BooleanPrefs.getBooleanPref(context,"userPref",Activity.MODE_PRIVATE,"IS_CELS_MEASUREMENT",true);
    }

    public static void setCelsius(Context context,boolean isCelsius) {
        BooleanPrefs.putBoolean(context, "userPref", Activity.MODE_PRIVATE, "IS_CELS_MEASUREMENT", isCelsius);
    }

    public static String getDateFormat(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("userPref", Activity.MODE_PRIVATE);
        // The default pattern gives a two-digit day, a short month name and a four-digit year.
        return prefs.getString("DATE_FORMAT", "dd MMM yyyy");
    }

    public static String getLastPeriodStart(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("userPref", Activity.MODE_PRIVATE);
        // The default is today's local midnight: hour, minute, second and millisecond are set to
        // zero, and the epoch milliseconds are turned into a string. A stored value must be a
        // string too, or getString throws.
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.set(Calendar.HOUR_OF_DAY, 0);
        calendarInstance.set(Calendar.MINUTE, 0);
        calendarInstance.set(Calendar.SECOND, 0);
        calendarInstance.set(Calendar.MILLISECOND, 0);
        return prefs.getString("LAST_PERIOD_START", calendarInstance.getTimeInMillis()+"");
    }

    public static int getPeriodLength(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("userPref", Activity.MODE_PRIVATE);
        // Defaults are period 5, cycle 28 and ovulation 15; the values are read as ints, so a
        // value stored as another type makes getInt throw.
        return prefs.getInt("PERIOD_LENGTH", 5);
    }

    public static int getCycleLength(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("userPref", Activity.MODE_PRIVATE);
        return prefs.getInt("CYCLE_LENGTH", 28);
    }



    public static int getOvulationLength(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("userPref", Activity.MODE_PRIVATE);
        return prefs.getInt("OVUL_LENGTH", 15);
    }


}
