// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adsutil;

public class GatedOperationTask implements Runnable {
    public GatedOperationTask(GatedOperation a0) {}
    public void run() {}
}
