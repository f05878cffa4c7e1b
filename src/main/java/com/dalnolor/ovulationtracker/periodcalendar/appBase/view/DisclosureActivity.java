/*
 * Shows the disclosure screen and acts on its controls by view id. Accepting writes
 * IS_TERMS_ACCEPT as true to the "userPref" preferences; SplashActivity reads that flag to decide
 * whether to show this screen. A returning user then goes to MainActivity, and a first launch goes
 * to user setup. The policy and terms controls open their URLs, and the agreement control shows a
 * consent dialog.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.user.AddEditUserActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.helper.DisclosureDismissListener;
import app.pref.UserPrefs;
import app.garlatia.AppConstants;
import app.garlatia.PeriodUtils;

public class DisclosureActivity
    extends AppCompatActivity
    implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_disclosure);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.agreeAndContinue) {
            SharedPreferences settings = getApplicationContext().getSharedPreferences("userPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("IS_TERMS_ACCEPT", true);
            // commit writes synchronously, so the flag is stored before the next screen starts.
            editor.commit();
            try {
                // Not a first launch: open the main screen. Otherwise start user setup with
                // CLEAR_TOP.
                if(!UserPrefs.isFirstLaunch(this)){
                    startActivity(new Intent(this, MainActivity.class));
                }else {
                    Intent intent = new Intent(context, AddEditUserActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                // Finishing removes this screen, so Back does not return to the disclosure.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.privacyPolicy) {
            PeriodUtils.openUrl(this, getString(R.string.policy_url));
        } else if (id == R.id.termsOfService) {
            PeriodUtils.openUrl(this, getString(R.string.terms_url));
        } else if (id == R.id.userAgreement) {
            DisclosureDismissListener listener = DisclosureDismissListener.INSTANCE;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(AppConstants.consentMessage);
            // Not cancelable, so the dialog closes only through its Ok button.
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", listener);
            builder.show();
        }
    }
}
