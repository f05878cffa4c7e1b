/*
 * Handles alarm broadcasts by reading an integer request code from the intent, and acts only while
 * the daily-reminder preference is on. The log-reminder code builds and posts a low-priority
 * notification that opens the splash screen when tapped. The daily and cycle codes are handed to
 * AlarmActions instead. Any other code, or the preference being off, makes the broadcast do
 * nothing.
 */
package com.dalnolor.ovulationtracker.periodcalendar.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SplashActivity;

import app.pref.UserPrefs;

import alarms.AlarmActions;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Text of the reminder notification, set on each log-reminder broadcast before the builder
     * reads it.
     */
    public String message = "";
    /**
     * Reassigned on each log reminder, on either SDK branch, before build is called on it.
     */
    public Notification.Builder notificationBuilder;
    /**
     * Last code read from a broadcast; a missing extra leaves it at 0.
     */
    public int requestCode = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The code picks which of the three branches below runs, if any.
        requestCode = intent.getIntExtra("REQUEST_CODE_ALARM_NAME", 0);
        // With the reminder preference off, every request code is ignored here, the daily and
        // cycle alarms included.
        if (UserPrefs.isDailyReminderOn(context)) {
            if (requestCode == AlarmActions.LOG_REMINDER) {
                if (UserPrefs.isDailyReminderOn(context)) {
                    message = "Its time to record your Period Logs.";

                    try {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        Intent launchIntent = new Intent(context, SplashActivity.class);
                        // Tags the launch with the same number used as the notification id below.
                        launchIntent.putExtra("REQUEST_CODE_ALARM_NAME_ID", 11104);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for
                        // every reminder and replaces its extras, rather than creating another.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                        // Notification channels exist from Android O on; older versions build
                        // without a channel id.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String CHANNEL_ID = "com.dalnolor.ovulationtracker.periodcalendar";
                            // The user-visible name of the channel.
                            CharSequence name = "MyPeriod";

                            // Creating a channel with an id that already exists does not fail, so
                            // this can run on every reminder.
                            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name,
                                    NotificationManager.IMPORTANCE_LOW);

                            // Configure the notification channel.
                            // Sets the notification light color for notifications posted to this  channel, if the device supports this feature.
                            notificationChannel.setLightColor(Color.BLUE);
                            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                            notificationManager.createNotificationChannel(notificationChannel);

                            // Tapping opens the splash screen through pendingIntent, and
                            // auto-cancel removes the notification on that tap.
                            notificationBuilder = new Notification.Builder(context, CHANNEL_ID)
                                    .setSmallIcon(R.drawable.notification)
                                    .setContentTitle(context.getString(R.string.app_name))
                                    .setContentText(message)
                                    .setStyle(new Notification.BigTextStyle().bigText(message))
                                    .setPriority(Notification.PRIORITY_LOW)
                                    .setDefaults(Notification.DEFAULT_VIBRATE)
                                    .setAutoCancel(true)
                                    .setContentIntent(pendingIntent);

                            // The launcher icon is decoded into a new bitmap on every reminder.
                            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),
                                    R.mipmap.ic_launcher);


                            notificationBuilder.setLargeIcon(largeIcon);

                        } else {
                            notificationBuilder = new Notification.Builder(context).setSmallIcon(R.drawable.notification)
                                    .setContentTitle(context.getString(R.string.app_name))
                                    .setContentText(message)
                                    .setStyle(new Notification.BigTextStyle().bigText(message))
                                    .setPriority(Notification.PRIORITY_LOW)
                                    .setDefaults(Notification.DEFAULT_VIBRATE)
                                    .setAutoCancel(true)
                                    .setContentIntent(pendingIntent);


                            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),
                                    R.mipmap.ic_launcher);

                            notificationBuilder.setLargeIcon(largeIcon);

                        }


                        // The fixed id means a new reminder replaces one still showing instead of
                        // stacking beside it.
                        notificationManager.notify(11104, notificationBuilder.build());

                    } catch (Exception e) {
                        // A failure while building or posting is only printed; the receiver
                        // returns normally and no notification appears.
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == AlarmActions.DAILY_ALARM) {
                // Daily and cycle alarms skip the notification code and delegate entirely to
                // AlarmActions.
                AlarmActions.runDailyAlarm(context);
            } else if (requestCode == AlarmActions.CYCLE_ALARM) {
                AlarmActions.runCycleAlarm(context);
                // runCycleAlarm is called first, then finishCycleAlarm, both with the same
                // context.
                AlarmActions.finishCycleAlarm(context);
            }
        }
    }
}
