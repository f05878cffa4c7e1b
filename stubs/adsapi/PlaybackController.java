// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adsapi;

public class PlaybackController {
    public interface Callbacks {
        void onStart();
        void onPause();
        void onEnd();
    }
}
