/*
 * Orders SyncToken objects by dateInMillis, earliest first, via Long.compare; the single shared
 * instance holds no state, so every sort can reuse it.
 */
package app.garlatia;

import app.parcel.SyncToken;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
  public static final TimestampComparator instance = new TimestampComparator();

  @Override public int compare(Object x, Object y) {
    SyncToken cx = (SyncToken) x;
    SyncToken cy = (SyncToken) y;
    return Long.compare(cx.dateInMillis, cy.dateInMillis);
  }
}
