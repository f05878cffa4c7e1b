// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class AdapterTimeoutTask {
    public AdapterTimeoutTask(AdapterInitializer a0, Object a1, SettableResult a2, String a3, long a4, Trace a5) {}
}
