// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class DecoderNameEvent {
    public DecoderNameEvent(EventTime a0, String a1, int a2) {}
}
