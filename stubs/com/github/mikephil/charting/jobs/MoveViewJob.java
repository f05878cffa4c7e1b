// Stand-in for MPAndroidChart's MoveViewJob (not served here). The placeholder chart has no view
// port to move, so running it only redraws the chart.
package com.github.mikephil.charting.jobs;

public class MoveViewJob extends ViewPortJob {

    /** the job pool */
    public static final Pool v = new Pool();

    @Override
    public void run() {
        if (u != null) {
            u.invalidate();
        }
    }

    public static class Pool {
        /** get: a fresh job */
        public MoveViewJob b() {
            return new MoveViewJob();
        }
    }
}
