// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adtasks;

import app.di.FutureListener;

public class EmptyBatchCompletion implements Runnable {
    public EmptyBatchCompletion(FutureListener a0) {}
    public void run() {}
}
