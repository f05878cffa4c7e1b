package app.callbacks;


import com.dalnolor.ovulationtracker.periodcalendar.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Tracks whether the app open ad of {@link AppOpenManager} is showing and loads the next one once it is dismissed.
 */
public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager adManager;

    public AppOpenCallback(AppOpenManager adManager) {
        this.adManager = adManager;
    }

    /**
     * Left empty, so this callback reacts only in onAdDismissedFullScreenContent() and
     * onAdShowedFullScreenContent().
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError details) {
    }

    // Ad dismissed: drop it, clear the showing flag and load the next one.
    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before loadAd() so the dismissed ad is not kept while the next one loads.
        adManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        adManager.loadAd();
    }

    // Ad shown.
    @Override
    public void onAdShowedFullScreenContent() {
        // isShowingAd is static, so it is shared across all instances. It is set here and cleared
        // only in onAdDismissedFullScreenContent().
        AppOpenManager.isShowingAd = true;
    }
}
