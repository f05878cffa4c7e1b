// Stand-in for the ads SDK's call on a delegating listener (not served here).
package app.di;

import android.os.RemoteException;

public interface ListenerAction {

    void invoke(Object listener) throws RemoteException;
}
