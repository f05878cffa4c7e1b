// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import adflow.NextFutureStep;

public class FutureChains {
    public static ChainedFuture immediate(Object a0) { return null; }
    public static ChainedFuture onError(ChainedFuture a0, Class a1, FailureHandler a2, Object a3) { return null; }
    public static ChainedFuture then(Object a0, NextFutureStep a1, Object a2) { return null; }
}
