// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.concurrent.TimeUnit;

public class ko1 {
    public static po1 s(Object a0, long a1, TimeUnit a2, Object a3) { return null; }
}
