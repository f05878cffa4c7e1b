// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.internal.ads;

public enum AdFormat { AppOpen }
