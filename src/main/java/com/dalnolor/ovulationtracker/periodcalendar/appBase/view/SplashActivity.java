/*
 * Entry screen that decides where the app goes first. Unless this is a first launch with defaults
 * not yet inserted, it waits three seconds and then runs DelayedNavigation. That check order is
 * terms acceptance, then first launch, then the main screen. Otherwise it starts a background task
 * with a SplashCallback. navigateToMain asks for the device credential under request code 221 when
 * the device is secure and the system lock preference is on. onActivityResult opens the main
 * screen only if that check returns RESULT_OK. The pendingNavigation flag lets the delayed
 * runnable act only once per scheduling.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view;

import app.settings.helper.SplashCallback;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.user.AddEditUserActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.pref.BooleanPrefs;
import app.pref.UserPrefs;
import app.garlatia.BackgroundTaskWithProgress;
import app.garlatia.PeriodUtils;

public class SplashActivity
        extends AppCompatActivity {

    public Context context;
    /**
     * Set by scheduleNavigation and cleared by DelayedNavigation before it navigates, so a
     * repeated run of the runnable does nothing.
     */
    public boolean pendingNavigation = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // For example, a first launch with IS_DEFAULT_INSERTED false takes the background-task
        // branch; any other combination schedules the timed navigation.
        if(!UserPrefs.isFirstLaunch(context) ||
                BooleanPrefs.getBooleanPref(context, "userPref", Context.MODE_PRIVATE, "IS_DEFAULT_INSERTED", false)){
            scheduleNavigation();
        }
        else{
            new BackgroundTaskWithProgress(context, new SplashCallback(this)).execute();
        }
    }

    public final void navigateToMain() {
        // The credential prompt is shown only when both the device has a secure lock and the user
        // preference asks for it.
        if (PeriodUtils.isDeviceSecure(context) && UserPrefs.isSystemLockOn(context)) {
            final KeyguardManager keyguard = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            final Intent intent = keyguard.createConfirmDeviceCredentialIntent(
                    getResources().getString(R.string.unlock),
                    getResources().getString(R.string.confirm_pattern));
            // Request code 221 is matched in onActivityResult to handle the credential result.
            startActivityForResult(intent, 221);
        } else {
            startActivity(new Intent(context, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored here.
        if (requestCode == 221) {
            // Credentials confirmed
            if (resultCode == RESULT_OK) {
                startActivity(new Intent(context, MainActivity.class));
                finish();
            } else {
                // The user canceled or didn't complete the lock screen
                // operation.
                finish();
            }
        }
    }

    public void scheduleNavigation() {
        pendingNavigation = true;
        // The no-argument Handler posts to the looper of the calling thread, here the main thread
        // from onCreate, after 3000 ms.
        new Handler().postDelayed(new DelayedNavigation(), 3000L);
    }

    /**
     * Concatenates tableName as given into a table with a composite key. For example, "x" yields
     * "CREATE TABLE x(dateInMillis TEXT, indexValue NUMBER, PRIMARY KEY ( dateInMillis,
     * indexValue))".
     */
    public final String getCreateTableSql(String tableName) {
        return "CREATE TABLE " + tableName + "(" +
                "dateInMillis TEXT, " +
                "indexValue NUMBER, " +
                "PRIMARY KEY ( dateInMillis, indexValue)" +
                ")";
    }

    public class DelayedNavigation implements Runnable{
        @Override
        public void run() {
            if (pendingNavigation) {
                try {
                    // Cleared before any navigation, so this body cannot start a second screen.
                    pendingNavigation = false;
                    SharedPreferences settings = context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE);
                    boolean terms = settings.getBoolean("IS_TERMS_ACCEPT", false);
                    // Terms are checked first, so a user who has not accepted sees the disclosure
                    // whether or not this is a first launch.
                    if(!terms){
                        startActivity(new Intent(SplashActivity.this, DisclosureActivity.class));
                        finish();
                    } else if(!UserPrefs.isFirstLaunch(context)){
                        navigateToMain();
                    }else {
                        Intent intent = new Intent(context, AddEditUserActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    // The exception is only printed, so the splash screen stays open.
                    e.printStackTrace();
                }
            }
        }
    }
}
