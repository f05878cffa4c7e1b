// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.concurrent.TimeUnit;

public class FutureUtils {
    public static ListenableResult withTimeout(SettableResult a0, Long a1, TimeUnit a2, Object a3) { return null; }
}
