// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import android.util.SparseArray;

public class ClientRegistry {
    public SparseArray clients;
}
