// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class AdapterStartedEvent {
    public AdapterStartedEvent(String a0, int a1) {}
    public AdapterStartedEvent() {}
}
