// Stand-in for an internal of OpenCensus.
package tracespan;

public class SpanContext {
}
