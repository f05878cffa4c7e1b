// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import adutil.ListenerRunnable;
import java.util.concurrent.Executor;

public class ChainedFuture {
    public void addListener(ListenerRunnable a0, Executor a1) {}
}
