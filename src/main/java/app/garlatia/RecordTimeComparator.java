/*
 * Orders TimestampFlag objects by timestamp, smallest first, using Long.compare to avoid overflow;
 * any other type throws ClassCastException.
 */
package app.garlatia;

import app.model.TimestampFlag;

import java.util.Comparator;

public final class RecordTimeComparator implements Comparator {
  public static final RecordTimeComparator instance = new RecordTimeComparator();

  @Override public int compare(Object x, Object y) {
    TimestampFlag cx = (TimestampFlag) x;
    TimestampFlag cy = (TimestampFlag) y;
    return Long.compare(cx.timestamp, cy.timestamp);
  }
}
