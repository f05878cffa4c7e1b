// Stand-in for an internal of the Google datatransport runtime.
package app.metrics;

public interface EventLogger {
    void logDropped(long a0, LogEventDropped.Reason a1, String a2);
    void flush();
}
