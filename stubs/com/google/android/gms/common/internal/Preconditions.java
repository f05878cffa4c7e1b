// Stand-in for the ads SDK's preconditions (Google Mobile Ads, not served here).
package com.google.android.gms.common.internal;

public class Preconditions {
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /**
     * Never throws; the library throws when called off the main thread.
     */
    public static void checkMainThread(String message) {
    }
}
