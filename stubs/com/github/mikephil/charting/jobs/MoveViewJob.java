// Stand-in for MPAndroidChart's MoveViewJob (not served here). The placeholder chart has no view
// port to move, so running it only redraws the chart.
package com.github.mikephil.charting.jobs;

public class MoveViewJob extends ViewPortJob {

    public static final Pool pool = new Pool();

    @Override
    public void run() {
        if (view != null) {
            view.invalidate();
        }
    }

    public static class Pool {
        /** A fresh job. */
        public MoveViewJob get() {
            return new MoveViewJob();
        }
    }
}
