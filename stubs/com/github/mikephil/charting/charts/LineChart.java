// Stand-in for MPAndroidChart's LineChart (not served here): keeps its settings and data and draws
// a placeholder (see PlaceholderChart); no charting.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class LineChart extends PlaceholderChart {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
