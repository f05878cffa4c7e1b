// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the ad manager.
package app.dispatch;

import android.os.RemoteException;

import app.di.AppOpenLoadCallbackWrapper;

public interface AdManager {
    void setAppOpenAdConfig(AppOpenAdConfig config) throws RemoteException;

    void setAppOpenAdLoadCallback(AppOpenLoadCallbackWrapper listener) throws RemoteException;

    void loadAd(AdRequestData request) throws RemoteException;
}
