// Stand-in for MPAndroidChart's ViewPortHandler (not served here): the chart's size.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    public float chartWidth;
    public float chartHeight;
}
