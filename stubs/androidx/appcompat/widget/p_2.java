// Stand-in for MobileAds.initialize (Google Mobile Ads, not served here): there is no ads
// service, so initialization never completes and no ad is ever loaded.
package androidx.appcompat.widget;

import android.content.Context;

import g5.c_2;

public class p_2 {
    public static void a(Context context, c_2 listener) {
    }
}
