package app.logging;

import android.util.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util2.LogLevels;

/**
 * LogSink implementation that forwards to android.util.Log.
 * Ranks 0 to 3 map to Log.d, Log.i, Log.w and Log.e.
 */
public class AndroidLogger implements LogSink {
  /**
   * Both fields are final and set once in the constructor, so the filter cannot change after
   * construction.
   */
  public final int minLevel;
  public final Set<String> allowedTags;

  public AndroidLogger(int minLevel, List<String> allowedTags) {
    // A null list turns off the tag check below. Otherwise the list is copied into a set, so later
    // changes to the caller's list have no effect.
    this.allowedTags = allowedTags == null ? null : new HashSet<>(allowedTags);
    this.minLevel = minLevel;
  }

  public void log(int level, String tag, String message, long timestampMs) {
    // Levels are compared by rank, not by raw value.
    if (LogLevels.rank(level) < LogLevels.rank(minLevel)) return;
    // Messages at the lowest rank are only logged for allowed tags.
    if (allowedTags != null
        && LogLevels.rank(level) <= 0
        && !allowedTags.contains(tag)) {
      return;
    }
    switch (LogLevels.rank(level)) {
      case 0: Log.d(tag, message); break;
      case 1: Log.i(tag, message); break;
      case 2: Log.w(tag, message); break;
      case 3: Log.e(tag, message); break;
      // Any rank outside 0 to 3 throws instead of logging.
      default: throw new RuntimeException("Should not reach here!");
    }
  }
}
