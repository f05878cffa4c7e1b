// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class SeekResult {
    public static final SeekResult NO_MATCH = new SeekResult();
    public static SeekResult beyondTarget(long a0, long a1) { return null; }
    public static SeekResult atPosition(long a0) { return null; }
    public static SeekResult beforeTarget(long a0, long a1) { return null; }
}
