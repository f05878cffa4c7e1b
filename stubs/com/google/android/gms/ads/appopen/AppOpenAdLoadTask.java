// Stand-in for the background app-open ad load (Google Mobile Ads, not served here): there is
// no ads service, so nothing loads.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class AppOpenAdLoadTask implements Runnable {
    public AppOpenAdLoadTask(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAd.AppOpenAdLoadCallback callback) {
    }

    @Override
    public void run() {
    }
}
