// Stand-in for an ad load error (Google Mobile Ads, not served here).
package com.google.android.gms.ads;

public class LoadAdError {
}
