// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adsinternal;

public class AdClock {
    public long elapsedMillis() { return 0L; }
}
