// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class TimestampAdjuster {
    public long adjust(long a0) { return 0L; }
}
