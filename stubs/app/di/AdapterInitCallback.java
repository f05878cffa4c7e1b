// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class AdapterInitCallback {
    public AdapterInitCallback(AdapterInitializer a0, Object a1, String a2, long a3, Trace a4, SettableResult a5) {}
    public void onInitializationFailed(String a0) {}
}
