// Stand-in for MPAndroidChart's BarEntry (not served here): a stacked bar at x; its y is the sum
// of the stack.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public final float[] values;

    public BarEntry(float x, float[] values) {
        super(x, sum(values));
        this.values = values;
    }

    /**
     * Null throws here; MPAndroidChart sums null as 0.
     */
    private static float sum(float[] values) {
        float total = 0;
        for (float value : values) {
            total += value;
        }
        return total;
    }
}
