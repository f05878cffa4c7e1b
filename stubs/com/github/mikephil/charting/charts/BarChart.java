// Stand-in for MPAndroidChart's BarChart (not served here): keeps its settings and data and draws
// a placeholder (see PlaceholderChart); no charting.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The setters only store these flags in public fields; MPAndroidChart keeps them private and reads
 * them through is...Enabled getters.
 */
public class BarChart extends PlaceholderChart {

    public boolean drawBarShadow;
    public boolean drawValueAboveBar = true;
    public boolean fitBars;
    public boolean highlightFullBarEnabled;
    public boolean scaleXEnabled = true;
    public boolean scaleYEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBarEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }
}
