package app.trace;

import java.util.logging.Logger;

import tracecontext.TraceUtils;

import tracespan.SpanContext;

/**
 * Holds SPAN_KEY, built once when the class loads.
 */
public final class SpanKeys {
  public static final TraceUtils.SpanKey<SpanContext> SPAN_KEY;

  static {
    // Reading the logger makes sure TraceUtils is initialized first
    Logger logger = TraceUtils.logger;
    SPAN_KEY = new TraceUtils.SpanKey<>("opencensus-trace-span-key");
  }
}
