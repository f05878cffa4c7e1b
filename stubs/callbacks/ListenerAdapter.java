// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package callbacks;

import app.di.AppOpenListener;

public class ListenerAdapter {
    public ListenerAdapter(AppOpenListener listener) {}
}
