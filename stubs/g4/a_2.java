// Stand-in for MPAndroidChart's MoveViewJob (not served here). The placeholder chart has no view
// port to move, so running it only redraws the chart.
package g4;

public class a_2 extends b_2 {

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
        public a_2 b() {
            return new a_2();
        }
    }
}
