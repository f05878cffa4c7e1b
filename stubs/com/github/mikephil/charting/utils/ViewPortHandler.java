// Stand-in for MPAndroidChart's ViewPortHandler (not served here): the chart's size.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    /** width */
    public float c;
    /** height */
    public float d;
}
