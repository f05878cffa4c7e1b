/*
 * Wraps a sink with a fixed tag and an optional label. Each method formats the message, may append
 * a stack trace, and passes it with a level and the current time to AndroidLogger.log. Every
 * logging method casts logSink to AndroidLogger, so any other LogSink type throws
 * ClassCastException. Only infoFormatted is gated by isLoggable; error and fatal always reach the
 * sink.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.util2.LogLevels;

public class TaggedLogger {
  public final LogSink logSink;
  public final String tag;
  public final String label;

  public TaggedLogger(LogSink logSink, String tag) {
    this.logSink = logSink;
    this.tag = tag;
    this.label = null;
  }

  public TaggedLogger(LogSink logSink, String tag, String label) {
    this.logSink = logSink;
    this.tag = tag;
    this.label = label;
  }

  /**
   * True only when the sink's minLevel has rank 0 or lower, so infoFormatted drops its messages
   * whenever the sink's minimum is raised.
   */
  public boolean isLoggable() {
    return LogLevels.rank(((AndroidLogger) logSink).minLevel) <= 0;
  }

  public void error(String message) {
    ((AndroidLogger) logSink).log(3, tag, formatMessage(message), System.currentTimeMillis());
  }

  public void infoFormatted(
      String message, Throwable throwable, Object... formatArgs) {
    if (!isLoggable()) return;
    message = formatMessage(message, formatArgs);
    if (throwable != null) message += "\n" + stackTraceToString(throwable);
    ((AndroidLogger) logSink).log(1, tag, message, System.currentTimeMillis());
  }

  public void fatal(String message, Throwable tr) {
    message = formatMessage(message) + "\n" + stackTraceToString(tr);
    ((AndroidLogger) logSink).log(4, tag, message, System.currentTimeMillis());
  }

  public static String stackTraceToString(Throwable tr) {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    tr.printStackTrace(pw);
    return sw.toString();
  }

  /**
   * String.format runs only when arguments are given, so a message containing % with no arguments
   * passes through unchanged. With label "Sync", message "done %d" and argument 3, the result is
   * "Sync - done 3".
   */
  public final String formatMessage(String message, Object... formatArgs) {
    if (formatArgs.length > 0) message = String.format(message, formatArgs);
    if (label != null) message = label + " - " + message;
    return message;
  }
}
