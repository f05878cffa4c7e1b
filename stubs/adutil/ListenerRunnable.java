// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adutil;

import adcallbacks.ChainCompletion;
import app.di.ChainedFuture;

public class ListenerRunnable {
    public ListenerRunnable(ChainedFuture a0, ChainCompletion a1) {}
}
