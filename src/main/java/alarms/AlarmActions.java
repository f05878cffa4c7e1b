package alarms;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SplashActivity;
import com.dalnolor.ovulationtracker.periodcalendar.dailyAlarm.AlarmReceiver;

import java.util.Calendar;

import app.pref.UserPrefs;

/**
 * The reminder alarms, each an AlarmReceiver broadcast whose REQUEST_CODE_ALARM_NAME extra is its
 * request code: the cycle alarm (1124) on the morning the next period is due, the daily alarm
 * (1103) just after midnight, and the log reminder (1111) every evening. Scheduling again replaces
 * an alarm instead of adding one.
 */
public final class AlarmActions {

    public static final int CYCLE_ALARM = 1124;
    public static final int DAILY_ALARM = 1103;
    public static final int LOG_REMINDER = 1111;

    /** The cycle alarm: 9:00 on the first predicted period start still to come. */
    public static void scheduleFirstAlarm(Context context) {
        long day = 24L * 60 * 60 * 1000;
        long cycle = Math.max(1, UserPrefs.getCycleLength(context)) * day;
        long next = Long.parseLong(UserPrefs.getLastPeriodStart(context)) + 9 * 60 * 60 * 1000L;
        long now = System.currentTimeMillis();
        if (next <= now) {
            next += ((now - next) / cycle + 1) * cycle;
        }
        alarmManager(context).set(AlarmManager.RTC_WAKEUP, next, broadcast(context, CYCLE_ALARM));
    }

    /** The daily alarm: every day at 0:05. */
    public static void scheduleSecondAlarm(Context context) {
        scheduleDaily(context, DAILY_ALARM, 0, 5);
    }

    /** The log reminder: every day at 20:00. */
    public static void scheduleThirdAlarm(Context context) {
        scheduleDaily(context, LOG_REMINDER, 20, 0);
    }

    /** The day's check: the cycle alarm follows the periods as they are logged now. */
    public static void runDailyAlarm(Context context) {
        scheduleFirstAlarm(context);
    }

    /** Tells the user the period is due today. */
    public static void runCycleAlarm(Context context) {
        String channelId = "com.dalnolor.ovulationtracker.periodcalendar";
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(channelId, "MyPeriod",
                    NotificationManager.IMPORTANCE_LOW));
        }
        Intent open = new Intent(context, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String message = "Your period is expected today.";
        manager.notify(CYCLE_ALARM, new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, CYCLE_ALARM, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    /** Arms the cycle alarm for the next cycle. */
    public static void finishCycleAlarm(Context context) {
        scheduleFirstAlarm(context);
    }

    private static void scheduleDaily(Context context, int requestCode, int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        if (at.getTimeInMillis() <= System.currentTimeMillis()) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        alarmManager(context).setInexactRepeating(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, broadcast(context, requestCode));
    }

    private static PendingIntent broadcast(Context context, int requestCode) {
        Intent intent = new Intent(context, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", requestCode);
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
