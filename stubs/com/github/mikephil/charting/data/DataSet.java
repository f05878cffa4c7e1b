// Stand-in for MPAndroidChart's data set base (not served here): entries, a label and the drawing
// settings they were given.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;


public abstract class DataSet<E extends Entry> implements IDataSet {

    public final List<E> entries;
    public final String label;
    /**
     * Starts empty, where MPAndroidChart adds one default colour.
     */
    public List<Integer> colors = new ArrayList<>();
    public boolean drawValues = true;
    public boolean drawIcons = true;
    public ValueFormatter valueFormatter;
    public int valueTextColor;
    public float valueTextSize;

    public DataSet(List<E> entries, String label) {
        this.entries = entries == null ? new ArrayList<E>() : entries;
        this.label = label;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    @Override
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public void setValueTextSize(float size) {
        // Kept as given; MPAndroidChart converts it from dp to pixels.
        valueTextSize = size;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }
}
