// Stand-in for MobileAds.initialize of the Google Mobile Ads SDK (not served here). No ads SDK
// runs: the listener is told at once that initialization is over.
package com.google.android.gms.ads;

import android.content.Context;

import adinit.InitializationCallback;
import adinit.InitializationResult;

public class MobileAds {

    public static void initialize(Context context, InitializationCallback listener) {
        // The listener runs before this returns, unlike the SDK's later callback.
        listener.onInitialized(new InitializationResult());
    }
}
