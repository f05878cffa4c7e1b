// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): its executor.
package app.di;

import java.util.concurrent.Executor;

public class AdLoadExecutors {
    public static final Executor BACKGROUND = Runnable::run;
}
