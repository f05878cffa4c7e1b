// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.internal.ads;

import app.di.ReadOnlyList;
import java.util.ArrayList;

public class y_2 {
    public static ReadOnlyList p;
    public static y_2 z(ArrayList a0) { return null; }
}
