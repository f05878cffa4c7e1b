/*
 * Every alarm is a PendingIntent built by broadcast from its request code, so scheduling the same
 * code again with FLAG_UPDATE_CURRENT replaces the earlier alarm. The cycle alarm is one-shot: its
 * time is derived from the stored last period start and the cycle length, and runDailyAlarm and
 * finishCycleAlarm arm it again. The two daily alarms repeat through scheduleDaily, which picks
 * the next occurrence of a clock time. runCycleAlarm calls AlarmReceiver directly on the caller's
 * thread instead of sending a broadcast.
 */
package alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dalnolor.ovulationtracker.periodcalendar.dailyAlarm.AlarmReceiver;

import java.util.Calendar;

import app.pref.UserPrefs;

/**
 * The reminder alarms, each an AlarmReceiver broadcast whose REQUEST_CODE_ALARM_NAME extra is its
 * request code: the cycle alarm (1124) on the morning the next period is due, the daily alarm
 * (1103) just after midnight, and the log reminder (1111) every evening. No time is named anywhere
 * else, so these are chosen. Scheduling again replaces an alarm instead of adding one.
 */
public final class AlarmActions {

    public static final int CYCLE_ALARM = 1124;
    public static final int DAILY_ALARM = 1103;
    public static final int LOG_REMINDER = 1111;

    /** The cycle alarm: 9:00 on the first predicted period start still to come. */
    public static void scheduleCycleAlarm(Context context) {
        // One day in milliseconds, 86,400,000, held as long so the cycle product below is computed
        // in long.
        long day = 24L * 60 * 60 * 1000;
        // The cycle length, taken as days, is raised to at least 1 so the division below never
        // divides by zero; 28 days gives 2,419,200,000 ms, past the int range.
        long cycle = Math.max(1, UserPrefs.getCycleLength(context)) * day;
        // The stored start is a millisecond value kept as a string, and Long.parseLong throws
        // NumberFormatException if it is not a number; 9 hours, 32,400,000 ms, are added to it.
        long next = Long.parseLong(UserPrefs.getLastPeriodStart(context)) + 9 * 60 * 60 * 1000L;
        long now = System.currentTimeMillis();
        if (next <= now) {
            // Skips whole cycles to the first one after now: with a 28-day cycle and next 30 days
            // past, 30/28 = 1, plus 1, moves it 56 days, to 26 days ahead; a time exactly at now
            // moves one cycle.
            next += ((now - next) / cycle + 1) * cycle;
        }
        // set is one-shot, so after it fires there is no cycle alarm until something schedules it
        // again.
        alarmManager(context).set(AlarmManager.RTC_WAKEUP, next, broadcast(context, CYCLE_ALARM));
    }

    /** The daily alarm: every day at 0:05. */
    public static void scheduleDailyAlarm(Context context) {
        scheduleDaily(context, DAILY_ALARM, 0, 5);
    }

    /** The log reminder: every day at 20:00. */
    public static void scheduleLogReminder(Context context) {
        scheduleDaily(context, LOG_REMINDER, 20, 0);
    }

    /** The day's check: the cycle alarm is set again from the current cycle length. */
    public static void runDailyAlarm(Context context) {
        scheduleCycleAlarm(context);
    }

    /**
     * The cycle alarm's reminder on the day the period is due: the app's one reminder, the log
     * reminder AlarmReceiver posts for the third alarm.
     */
    public static void runCycleAlarm(Context context) {
        // A fresh AlarmReceiver handles the intent at once, outside the broadcast system, with the
        // log reminder's code as if that alarm had fired.
        new AlarmReceiver().onReceive(context, new Intent().putExtra("REQUEST_CODE_ALARM_NAME", LOG_REMINDER));
    }

    /** Arms the cycle alarm for the next cycle. */
    public static void finishCycleAlarm(Context context) {
        scheduleCycleAlarm(context);
    }

    private static void scheduleDaily(Context context, int requestCode, int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // A time already passed today moves to tomorrow: asking for 20:00 at 21:30 gives 20:00 the
        // next day.
        if (at.getTimeInMillis() <= System.currentTimeMillis()) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Inexact repeating lets the system batch the alarm, so it may fire some time after the
        // set minute.
        alarmManager(context).setInexactRepeating(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, broadcast(context, requestCode));
    }

    private static PendingIntent broadcast(Context context, int requestCode) {
        Intent intent = new Intent(context, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", requestCode);
        // The request code serves as both the PendingIntent's code and the extra, so distinct
        // codes keep the three alarms apart; FLAG_IMMUTABLE keeps holders of the PendingIntent
        // from changing its intent.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
