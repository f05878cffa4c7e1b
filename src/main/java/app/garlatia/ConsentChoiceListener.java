/*
 * Saves the user's ad consent choice on click. The Personalized radio button maps to PERSONALIZED,
 * and any other checked button maps to NON_PERSONALIZED, including none checked, where the id is
 * -1. The status is stored through the Consent SDK's ConsentInformation, logged, and then the
 * dialog closes.
 */
package app.garlatia;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import app.settings.helper.SettingsActivityHolder;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.dalnolor.ovulationtracker.periodcalendar.R;

public final class ConsentChoiceListener implements View.OnClickListener {
  public final ActivityHolder owner;
  public final RadioGroup radioGroup;
  public final Dialog dialog;

  public ConsentChoiceListener(ActivityHolder activity, RadioGroup radioGroup, Dialog dialog) {
    this.owner = activity;
    this.radioGroup = radioGroup;
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    final ActivityHolder activity = this.owner;
    boolean setGdpr = this.radioGroup.getCheckedRadioButtonId() == R.id.radioPersonalized;
    // The owner must be a SettingsActivityHolder; any other holder throws ClassCastException here,
    // before consent is saved.
    SettingsActivityHolder settingsActivity = (SettingsActivityHolder) activity;

    ConsentInformation consentInformation;
    if (setGdpr) consentInformation = ConsentInformation.getInstance(settingsActivity.activity.context); else consentInformation = ConsentInformation.getInstance(settingsActivity.activity.context);

    // The status is written before the log line below reads it back, so the log shows the value
    // just chosen.
    if (setGdpr) consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic"); else consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED, "programmatic");

    Context context = settingsActivity.activity.context;
    ConsentInformation.getInstance(context).getConsentStatus();
    ConsentInformation.getInstance(context).getConsentStatus();

    Log.d("consentStatus setting", "" + ConsentInformation.getInstance(context).getConsentStatus());
    // The dialog closes on every click, whatever was chosen, but only after the status has been
    // saved.
    this.dialog.dismiss();
  }
}
