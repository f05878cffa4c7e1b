// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import android.util.SparseArray;

public class AnalyticsCollector {
    public ListenerQueue listeners;
    public SparseArray eventTimes;
    public EventTime readingEventTime() { return null; }
    public EventTime playingEventTime() { return null; }
}
