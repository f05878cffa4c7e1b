// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adutil;

public class ReadyState {
    public boolean isReady() { return false; }
}
