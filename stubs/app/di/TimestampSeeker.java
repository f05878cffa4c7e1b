// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public interface TimestampSeeker {
    void resetBuffer();
    SeekResult searchForTimestamp(SeekableInput a0, long a1);
}
