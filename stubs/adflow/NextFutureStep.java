// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adflow;

import app.di.ChainedFuture;
import app.di.FutureListener;
import app.di.FutureRunner;

public class NextFutureStep {
    public NextFutureStep(FutureRunner a0, FutureListener a1, ChainedFuture a2) {}
}
