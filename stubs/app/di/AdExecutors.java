// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.concurrent.Executor;

public class AdExecutors {
    public static Executor BACKGROUND;
}
