/*
 * Orders DateItem objects by dateMillis, newest first, so 200 sorts before 100. Any other argument
 * type throws ClassCastException.
 */
package app.record;

import java.util.Comparator;

import app.model.DateItem;

public final class DateDescComparator implements Comparator {
 public static final DateDescComparator instance = new DateDescComparator();
 @Override
 public int compare(Object first, Object second) {
  DateItem firstItem = (DateItem) first;
  DateItem secondItem = (DateItem) second;
  return Long.compare(secondItem.dateMillis, firstItem.dateMillis);
 }
}
