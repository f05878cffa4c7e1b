// Stand-in for the ads Consent SDK's ConsentInformation (com.google.ads.consent, not served here).
// It asks no server: the status the user chose is kept in SharedPreferences, and whether the user
// is in the EEA is read from a setting in the same file ("in_eea": true or false), unknown while
// unset.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

    private static final String PREFS = "ads_consent";
    private static final String KEY_STATUS = "consent_status";
    private static final String KEY_IN_EEA = "in_eea";

    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new object, unlike the Consent SDK, which hands out one shared instance;
     * all of them read the same preferences.
     */
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /** True when the user is in the EEA or that is not known. */
    public boolean f() {
        return !prefs.contains(KEY_IN_EEA) || prefs.getBoolean(KEY_IN_EEA, true);
    }

    public ConsentStatus b() {
        return getConsentStatus();
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    /** source tells who set the status; the stand-in keeps only the status. */
    public void setConsentStatus(ConsentStatus status, String source) {
        prefs.edit().putString(KEY_STATUS, status.name()).apply();
    }
}
