// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import android.util.SparseArray;

public class c72 {
    public fp0 t;
    public SparseArray s;
    public r62 m() { return null; }
}
