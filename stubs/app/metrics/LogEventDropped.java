// Stand-in for an internal of the Google datatransport runtime.
package app.metrics;

public class LogEventDropped {
    public enum Reason {
        INVALID_PAYLOD;
        public final int code;
        Reason() { this.code = ordinal(); }
    }
}
