// Stand-in for MPAndroidChart's LineDataSet (not served here): its entries and line settings.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import java.util.List;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public DashPathEffect dashPathEffect;
    public List<Integer> circleColors;
    /**
     * MPAndroidChart defaults differ: line width 2.5, circle radius 8.
     */
    public float lineWidth = 1f;
    public float circleRadius = 4f;
    public boolean drawCircleHole = true;
    public DashPathEffect formLineDashEffect;
    public float formLineWidth;
    public float formSize;
    public int fillColor;
    public boolean drawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
