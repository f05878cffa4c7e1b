// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ScrReader {
    public static long readTimestamp(ParsableBuffer a0) { return 0L; }
}
