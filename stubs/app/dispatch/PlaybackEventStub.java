// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.dispatch;

public abstract class PlaybackEventStub {
    public abstract void notifyStart();
    public abstract void notifyPlay();
    public abstract void notifyPause();
    public abstract void notifyEnd();
    public abstract void notifyMute(boolean a0);
}
