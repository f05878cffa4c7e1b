// Stand-in for MPAndroidChart's BarEntry (not served here): a stacked bar at x; its y is the sum
// of the stack.
package b4;

public class c_2 extends j_2 {
    public final float[] values;

    public c_2(float x, float[] values) {
        super(x, sum(values));
        this.values = values;
    }

    private static float sum(float[] values) {
        float total = 0;
        for (float value : values) {
            total += value;
        }
        return total;
    }
}
