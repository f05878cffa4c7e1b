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
import app.base.BaseActivity;
import app.pref.BooleanPrefs;

/**
 * Turning the reminder on schedules three alarms. Turning it off cancels them and all
 * notifications. The choice is saved either way.
 */
public final class ReminderToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public ReminderToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BaseActivity baseActivity = this.activity;
        int i = SettingActivity.DEFAULT_VALUE;
        Context context = baseActivity.context;
        if (isChecked) {
            Context reminderContext = context;
            AlarmActions.scheduleFirstAlarm(reminderContext);
            AlarmActions.scheduleSecondAlarm(reminderContext);
            AlarmActions.scheduleThirdAlarm(reminderContext);
        } else {
            Context ctx = context;
            // The receiver and the request codes must match those used when scheduling.
            // PendingIntent matching includes both, so otherwise cancel finds nothing.
            Intent intent = new Intent(ctx, AlarmReceiver.class);
            PendingIntent pending1 = PendingIntent.getBroadcast(ctx, AlarmActions.CYCLE_ALARM, intent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent pending2 = PendingIntent.getBroadcast(ctx, AlarmActions.DAILY_ALARM, intent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent pending3 = PendingIntent.getBroadcast(ctx, AlarmActions.LOG_REMINDER, intent, PendingIntent.FLAG_IMMUTABLE);

            AlarmManager am = (AlarmManager) ctx.getSystemService("alarm");
            am.cancel(pending3);
            am.cancel(pending2);
            am.cancel(pending1);

            ((NotificationManager) ctx.getSystemService("notification")).cancelAll();
        }
        // Stored under userPref/IS_DAILY_REMINDER in both branches, after scheduling or
        // cancelling.
        BooleanPrefs.putBoolean(baseActivity.context, "userPref", Context.MODE_PRIVATE, "IS_DAILY_REMINDER", isChecked);
    }
}
