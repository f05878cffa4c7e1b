/*
 * Ignores both values, so the shared instance suits callers that need a listener but no reaction.
 */
package app.record;

import app.garlatia.OnPairChangedListener;

public final class NoOpChangeListener implements OnPairChangedListener {
 public static final NoOpChangeListener instance = new NoOpChangeListener();
 @Override
 public void onValuesChanged( int first, int second) { }
}
