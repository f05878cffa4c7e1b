// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import android.os.Bundle;

public class EventSender {
    public void sendEvent(String a0, String a1, Bundle a2) {}
}
