// Stand-in for MPAndroidChart's StackedValueFormatter (not served here): a value with the given
// number of decimals and a suffix, e.g. "5 Days".
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class StackedValueFormatter extends ValueFormatter {

    public final boolean drawWholeStack;
    public final String suffix;
    public final int decimals;

    public StackedValueFormatter(boolean drawWholeStack, String suffix, int decimals) {
        this.drawWholeStack = drawWholeStack;
        this.suffix = suffix;
        this.decimals = decimals;
    }

    /**
     * Ignores drawWholeStack and adds no digit grouping, unlike MPAndroidChart.
     */
    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%." + decimals + "f", value) + suffix;
    }
}
