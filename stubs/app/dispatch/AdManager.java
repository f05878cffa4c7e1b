// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the ad manager.
package app.dispatch;

import android.os.RemoteException;

import app.di.AppOpenLoadCallbackWrapper;

public interface AdManager {
    void J2(AppOpenAdConfig config) throws RemoteException;

    void p1(AppOpenLoadCallbackWrapper listener) throws RemoteException;

    void k1(AdRequestData request) throws RemoteException;
}
