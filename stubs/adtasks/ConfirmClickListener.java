// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adtasks;

import app.di.FutureListener;

public class ConfirmClickListener implements Runnable {
    public ConfirmClickListener(FutureListener a0) {}
    public void run() {}
}
