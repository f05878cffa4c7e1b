// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public interface PlayerEventBridge {
    void dispatchEvent(String a0, String a1, String a2, String a3, String a4);
}
