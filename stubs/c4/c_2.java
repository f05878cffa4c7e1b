// Stand-in for MPAndroidChart's StackedValueFormatter (not served here): a value with the given
// number of decimals and a suffix, e.g. "5 Days".
package c4;

import java.util.Locale;

public class c_2 extends d_2 {

    public final boolean drawWholeStack;
    public final String suffix;
    public final int decimals;

    public c_2(boolean drawWholeStack, String suffix, int decimals) {
        this.drawWholeStack = drawWholeStack;
        this.suffix = suffix;
        this.decimals = decimals;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%." + decimals + "f", value) + suffix;
    }
}
