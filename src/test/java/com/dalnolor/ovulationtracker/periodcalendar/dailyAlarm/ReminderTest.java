/*
 * Robolectric test of the daily reminder switch and the log reminder it drives. With the
 * preference off, no alarm is set, and a broadcast with code 1111 to AlarmReceiver posts nothing.
 * Turning the switch on sets three alarms whose PendingIntent request codes, 1103, 1111 and 1124,
 * match the code extra in each saved intent. Turning it off and on again still leaves exactly
 * three. While the switch is on, the 1111 broadcast posts one notification whose tap opens
 * SplashActivity. Turning the switch off removes every alarm and that notification.
 */
package com.dalnolor.ovulationtracker.periodcalendar.dailyAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalnolor.ovulationtracker.periodcalendar.StartApp;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;
import java.util.TreeSet;

/** The reminder switch in Settings and the log reminder its third alarm posts. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void switchSetsAndCancelsTheAlarmsAndTheReminderPostsOnlyWhenOn() throws Exception {
        // commit writes at once, so the screen reads the switch as off when it starts.
        app.getSharedPreferences("userPref", 0).edit().putBoolean("IS_DAILY_REMINDER", false).commit();
        SettingActivity settings = (SettingActivity) StartApp.launch(new Intent(app, SettingActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        logReminder();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        settings.binding.dailyReminderSwitch.performClick();
        List<ScheduledAlarm> set = shadowOf(alarms).getScheduledAlarms();
        // A TreeSet sorts the codes and drops repeats, so its text is fixed whatever order the
        // alarms were set in.
        TreeSet<Integer> codes = new TreeSet<>();
        for (ScheduledAlarm alarm : set) {
            int code = shadowOf(alarm.operation).getRequestCode();
            codes.add(code);
            assertEquals(code, shadowOf(alarm.operation).getSavedIntent().getIntExtra("REQUEST_CODE_ALARM_NAME", 0));
        }
        assertEquals("[1103, 1111, 1124]", codes.toString());
        // Off and back on must not add alarms: the count stays three.
        settings.binding.dailyReminderSwitch.performClick();
        settings.binding.dailyReminderSwitch.performClick();
        assertEquals(3, shadowOf(alarms).getScheduledAlarms().size());

        logReminder();
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Its time to record your Period Logs.", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());

        settings.binding.dailyReminderSwitch.performClick();
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    private void logReminder() throws Exception {
        // Sends AlarmReceiver an intent carrying code 1111, one of the scheduled codes, then idles
        // so the receiver runs.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", 1111));
        StartApp.idle(100);
    }
}
