/*
 * Ignores both values. RecordFragment hands the shared instance to RecordAdapter, so adapter
 * changes trigger nothing.
 */
package app.record;

import app.garlatia.OnPairChangedListener;

public final class NoOpItemListener implements OnPairChangedListener {
 public static final NoOpItemListener instance = new NoOpItemListener();
 @Override
 public void onValuesChanged( int first, int second) { }
}
