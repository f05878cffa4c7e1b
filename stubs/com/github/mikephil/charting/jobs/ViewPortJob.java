// Stand-in for MPAndroidChart's view-port job (not served here): a move of the view port to be
// run once the chart is laid out.
package com.github.mikephil.charting.jobs;

import android.view.View;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.Transformer;

public abstract class ViewPortJob implements Runnable {
    public ViewPortHandler viewPortHandler;
    public float xValue;
    public float yValue;
    public Transformer transformer;
    /** the chart */
    public View view;
}
