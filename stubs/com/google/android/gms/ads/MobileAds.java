// Stand-in for MobileAds.initialize of the Google Mobile Ads SDK (not served here). No ads SDK
// runs: the listener is told at once that initialization is over.
package com.google.android.gms.ads;

import android.content.Context;

import adinit.InitializationCallback;
import adinit.InitializationResult;
import g5.b_2;
import g5.c_2;

public class MobileAds {

    public static void initialize(Context context, InitializationCallback listener) {
        listener.onInitialized(new InitializationResult());
    }

    public static void initialize(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
