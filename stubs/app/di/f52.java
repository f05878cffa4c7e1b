// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import com.google.android.gms.internal.ads.j1_2;

public class f52 {
    public j1_2 o;
}
