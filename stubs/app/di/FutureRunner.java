// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.concurrent.Executor;

public class FutureRunner {
    public Executor executor;
    public static void finish(FutureRunner a0) {}
}
