/*
 * Shared stateless listener whose onValuesChanged ignores both values; INSTANCE lets callers pass
 * one no-op object.
 */
package calendar;

import app.garlatia.OnPairChangedListener;

public final class DefaultValueListener implements OnPairChangedListener {
    public static final DefaultValueListener INSTANCE = new DefaultValueListener();

    @Override
    public final void onValuesChanged(int first, int second) {
        // The callback has no effect
    }
}
