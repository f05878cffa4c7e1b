// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import com.google.android.gms.internal.ads.y_2;
import java.util.concurrent.Executor;

public class CombinedFuture {
    public CombinedFuture(y_2 a0, boolean a1, Executor a2, InitCompletionTask a3) {}
}
