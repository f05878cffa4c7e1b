// Stand-in for MobileAds.initialize of the Google Mobile Ads SDK (not served here), under the name
// the app calls it by (it is not an AppCompat class). No ads SDK runs: the listener is told at once
// that initialization is over.
package androidx.appcompat.widget;

import android.content.Context;

import adinit.InitializationCallback;
import adinit.InitializationResult;
import g5.b_2;
import g5.c_2;

public class p_2 {

    public static void a(Context context, InitializationCallback listener) {
        listener.onInitialized(new InitializationResult());
    }

    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
