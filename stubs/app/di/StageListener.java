// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public interface StageListener {
    void onRequestLoaded(LoadRequest a0);
    void onRequestFailed(LoadRequest a0, Throwable a1);
}
