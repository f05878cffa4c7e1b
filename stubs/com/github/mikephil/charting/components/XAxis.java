// Stand-in for MPAndroidChart's XAxis (not served here): keeps its settings.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;


public class XAxis extends ComponentBase {
    /** value formatter */
    public ValueFormatter f;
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
