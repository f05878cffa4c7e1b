/*
 * Compares SyncToken objects by dateInMillis with Long.compare, so the smaller value sorts first.
 * Any other argument type throws ClassCastException.
 */
package app.garlatia;

import app.parcel.SyncToken;

import java.util.Comparator;

public final class TimestampReverseComparator implements Comparator {
  public static final TimestampReverseComparator instance = new TimestampReverseComparator();

  @Override public int compare(Object x, Object y) {
    SyncToken cx = (SyncToken) x;
    SyncToken cy = (SyncToken) y;
    return Long.compare(cx.dateInMillis, cy.dateInMillis);
  }
}
