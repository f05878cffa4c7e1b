// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import adresult.LoadResult;

public interface LoadCallback {
    void onAdLoaded(LoadResult a0);
}
