// Stand-in for an internal of OpenCensus.
package tracecontext;

import java.util.logging.Logger;

public class TraceUtils {
    public static Logger logger;
    public static class SpanKey<T> {
        public SpanKey(String a0) {}
    }
}
