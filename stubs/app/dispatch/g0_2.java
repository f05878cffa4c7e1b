// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the ad manager.
package app.dispatch;

import android.os.RemoteException;

import app.di.vj;

public interface g0_2 {
    void J2(u3_2 config) throws RemoteException;

    void p1(vj listener) throws RemoteException;

    void k1(c2_2 request) throws RemoteException;
}
