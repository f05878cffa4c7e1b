// Stand-in for MPAndroidChart's chart data base (not served here): the data sets of a chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;


public abstract class ChartData {

    /** the data sets */
    public final List<IDataSet> i = new ArrayList<>();

    public ChartData(List<? extends IDataSet> dataSets) {
        i.addAll(dataSets);
    }

    /** setValueTextSize for every data set */
    public void i(float size) {
        for (IDataSet set : i) {
            set.setValueTextSize(size);
        }
    }

    /** clearValues: drops every data set. */
    public void b() {
        i.clear();
    }

    public int getEntryCount() {
        int count = 0;
        for (IDataSet set : i) {
            count += set.getEntryCount();
        }
        return count;
    }
}
