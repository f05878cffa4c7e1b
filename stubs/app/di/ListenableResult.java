// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ListenableResult {
    public void addListener(AdapterTimeoutTask a0, Object a1) {}
}
