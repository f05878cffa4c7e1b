// Stand-in for an ad show error (Google Mobile Ads, not served here).
package com.google.android.gms.ads;

public class AdError {
}
