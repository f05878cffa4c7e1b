// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the ad manager creator; with no ads service it creates none.
package app.dispatch;

import android.content.Context;
import android.os.RemoteException;

import app.di.MediationAdapterCreator;

public class AdManagerCreator {
    public AdManagerCreator(Object client, Context context, Object size, String adUnitId, MediationAdapterCreator adapterCreator, int type) {
    }

    public Object create(Context context, boolean remote) throws RemoteException {
        return null;
    }
}
