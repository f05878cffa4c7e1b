// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import android.os.RemoteException;

public class AdListenerProxy {
    public void deliver(Object a0) throws RemoteException {}
}
