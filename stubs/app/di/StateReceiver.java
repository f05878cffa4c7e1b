// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import android.os.Handler;
import app.pipeline.MultiTypeHandler;

public class StateReceiver {
    public StateReceiver(MultiTypeHandler a0, Handler a1, ReceiverCallback a2) {}
}
