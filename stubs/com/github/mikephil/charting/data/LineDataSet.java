// Stand-in for MPAndroidChart's LineDataSet (not served here): its entries and line settings.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import java.util.List;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /** line dash effect */
    public DashPathEffect I;
    /** circle colours */
    public List<Integer> D;
    /** line width */
    public float A = 1f;
    /** circle radius */
    public float F = 4f;
    /** draw circle hole */
    public boolean L = true;
    /** legend form dash effect */
    public DashPathEffect j;
    /** legend form line width */
    public float i;
    /** legend form size */
    public float h;
    /** fill colour */
    public int y;
    /** draw filled */
    public boolean B;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
