// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class MessageTarget {
    public void onMessage(String a0) {}
}
