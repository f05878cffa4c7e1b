// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class MessageChannel {
    public void release() {}
    public void removeHandler(String a0, Object a1) {}
}
