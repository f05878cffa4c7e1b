// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the load callback wrapper.
package app.di;

import com.google.android.gms.ads.appopen.AppOpenAd;


public class AppOpenLoadCallbackWrapper {
    public AppOpenLoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
    }
}
