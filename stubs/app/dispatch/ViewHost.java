// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.dispatch;

import android.view.ViewGroup;

public class ViewHost {
    public ViewGroup container;
}
