/*
 * Switch handler for the daily-reminder setting. Turning it on schedules three alarms through
 * AlarmActions: cycle, daily and log reminder. Turning it off rebuilds matching broadcast
 * PendingIntents for AlarmReceiver, cancels those alarms and clears all of the app's posted
 * notifications. Either way, the new state is then saved as IS_DAILY_REMINDER in the userPref
 * preferences.
 */
package app.settings.helper;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;
import com.dalnolor.ovulationtracker.periodcalendar.dailyAlarm.AlarmReceiver;

import alarms.AlarmActions;
import app.pref.BooleanPrefs;

public final class ReminderToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public ReminderToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Context context = activity.context;
        if (isChecked) {
            AlarmActions.scheduleCycleAlarm(context);
            AlarmActions.scheduleDailyAlarm(context);
            AlarmActions.scheduleLogReminder(context);
        } else {
            // The receiver and the request codes must match those used when scheduling.
            // PendingIntent matching includes both, so otherwise cancel finds nothing.
            Intent intent = new Intent(context, AlarmReceiver.class);
            // getBroadcast without FLAG_NO_CREATE returns a PendingIntent even when nothing was
            // scheduled, so cancel then just has nothing to remove.
            PendingIntent pending1 = PendingIntent.getBroadcast(context, AlarmActions.CYCLE_ALARM, intent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent pending2 = PendingIntent.getBroadcast(context, AlarmActions.DAILY_ALARM, intent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent pending3 = PendingIntent.getBroadcast(context, AlarmActions.LOG_REMINDER, intent, PendingIntent.FLAG_IMMUTABLE);

            // "alarm" is the value of Context.ALARM_SERVICE, and "notification" below is the value
            // of Context.NOTIFICATION_SERVICE.
            AlarmManager am = (AlarmManager) context.getSystemService("alarm");
            am.cancel(pending3);
            am.cancel(pending2);
            am.cancel(pending1);

            ((NotificationManager) context.getSystemService("notification")).cancelAll();
        }
        // Written after scheduling or cancelling for either switch state, so the stored flag
        // follows the switch.
        BooleanPrefs.putBoolean(activity.context, "userPref", Context.MODE_PRIVATE, "IS_DAILY_REMINDER", isChecked);
    }
}
