// Stand-in for MPAndroidChart's view-port job (not served here): a move of the view port to be
// run once the chart is laid out.
package g4;

import android.view.View;

public abstract class b_2 implements Runnable {
    /** view port */
    public k4.h_2 q;
    /** x value */
    public float r;
    /** y value */
    public float s;
    /** transformer */
    public k4.f_2 t;
    /** the chart */
    public View u;
}
