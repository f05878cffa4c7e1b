// Stand-in for MPAndroidChart's YAxis (not served here): keeps its settings.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    /** label position */
    public int I;
    /** space at the top, a fraction of the range */
    public float G = 0.1f;
    /** custom minimum set */
    public boolean y;
    /** minimum */
    public float A;
    /** range */
    public float B;
    /** maximum */
    public float z;
    public int labelCount = 6;

    /** setLabelCount */
    public void e(int count) {
        labelCount = count;
    }
}
