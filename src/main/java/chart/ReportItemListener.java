/*
 * A shared listener whose onValuesChanged ignores both positions, so report item changes do
 * nothing.
 */
package chart;

import app.garlatia.OnPairChangedListener;

public final class ReportItemListener
        implements OnPairChangedListener {
    public static final ReportItemListener INSTANCE = new ReportItemListener();

    @Override
    public final void onValuesChanged(int pos, int selectedPos) {
    }


}
