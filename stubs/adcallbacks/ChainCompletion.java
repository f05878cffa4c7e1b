// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adcallbacks;

import app.di.FutureListener;
import app.di.FutureRunner;

public class ChainCompletion {
    public ChainCompletion(FutureRunner a0, FutureListener a1) {}
}
