// Stand-in for the app-open ad and its load callback (Google Mobile Ads, not served here):
// a = set the full-screen callback, b = show; a_3.c = loaded, a_3.b = failed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;


public abstract class AppOpenAd {
    public abstract void a(FullScreenContentCallback callback);

    public abstract void b(Activity activity);

    public abstract static class a_3 {
        public abstract void c(Object ad);

        public abstract void b(LoadAdError error);
    }
}
