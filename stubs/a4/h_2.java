// Stand-in for MPAndroidChart's XAxis (not served here): keeps its settings.
package a4;

import android.graphics.DashPathEffect;

import c4.d_2;

public class h_2 extends Component {
    /** value formatter */
    public d_2 f;
    /** granularity */
    public float o = 1f;
    /** granularity enabled */
    public boolean p;
    /** position (2: bottom) */
    public int D;
    /** label rotation offset / y offset, in px */
    public float j;
    /** grid dash effect */
    public DashPathEffect t;
    public int labelCount = 6;

    /** setLabelCount */
    public void e(int count) {
        labelCount = count;
    }
}
