// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class LatencyReportTask implements Runnable {
    public LatencyReportTask(LatencyReport a0) {}
    public void run() {}
}
