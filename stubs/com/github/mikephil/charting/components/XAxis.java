// Stand-in for MPAndroidChart's XAxis (not served here): keeps its settings.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;


public class XAxis extends ComponentBase {
    public ValueFormatter valueFormatter;
    public float granularity = 1f;
    public boolean granularityEnabled;
    /** position (2: bottom) */
    public int position;
    /** y offset, in px */
    public float yOffset;
    public DashPathEffect gridDashPathEffect;
    public int labelCount = 6;

    /**
     * No clamp to 2..25, unlike MPAndroidChart's setLabelCount.
     */
    public void setLabelCount(int count) {
        labelCount = count;
    }
}
