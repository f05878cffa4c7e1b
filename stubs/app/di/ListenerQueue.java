// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ListenerQueue {
    public void queueEvent(int a0, DecoderCountersEvent a1) {}
    public void flushEvents() {}
    public void queueEvent(int a0, DecoderNameEvent a1) {}
}
