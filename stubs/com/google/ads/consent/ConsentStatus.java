// Stand-in for the ads Consent SDK's consent status (com.google.ads.consent, not served here).
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
