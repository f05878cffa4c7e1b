// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import app.dispatch.EventInfo;

public class EventListener {
    public void onEvent(EventInfo a0) {}
}
