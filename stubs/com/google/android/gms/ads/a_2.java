// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.ads;

public class a_2 {
}
