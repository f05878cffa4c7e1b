package app.callbacks;

import b5.i_2;

import com.dalnolor.ovulationtracker.periodcalendar.AppOpenManager;

/**
 * Tracks whether the app open ad of {@link AppOpenManager} is showing and loads the next one once it is dismissed.
 */
public class AppOpenCallback extends i_2 {
    public final AppOpenManager adManager;

    public AppOpenCallback(AppOpenManager adManager) {
        this.adManager = adManager;
    }

    /**
     * Left empty, so this callback reacts only in a() and c().
     */
    @Override
    public void b(b5.a_2 details) {
    }

    // Ad dismissed: drop it, clear the showing flag and load the next one.
    @Override
    public void a() {
        // Cleared before loadAd() so the dismissed ad is not kept while the next one loads.
        adManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        adManager.loadAd();
    }

    // Ad shown.
    @Override
    public void c() {
        // isShowingAd is static, so it is shared across all instances. It is set here and cleared
        // only in a().
        AppOpenManager.isShowingAd = true;
    }
}
