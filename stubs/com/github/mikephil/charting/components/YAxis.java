// Stand-in for MPAndroidChart's YAxis (not served here): keeps its settings.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    /** label position */
    public int position;
    /** space at the top, a fraction of the range */
    public float spaceTop = 0.1f;
    /** custom minimum set */
    public boolean customAxisMin;
    public float axisMinimum;
    public float axisRange;
    public float axisMaximum;
    public int labelCount = 6;

    /**
     * Unclamped; MPAndroidChart clamps it to 2..25.
     */
    public void setLabelCount(int count) {
        labelCount = count;
    }
}
