// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.internal.ads;

public class p_2 {
    public static Object SIGNALS;
    public static Object RENDERER;
}
