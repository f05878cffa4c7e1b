// Stand-in for MPAndroidChart's chart data base (not served here): the data sets of a chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;


public abstract class ChartData {

    public final List<IDataSet> dataSets = new ArrayList<>();

    public ChartData(List<? extends IDataSet> dataSets) {
        this.dataSets.addAll(dataSets);
    }

    /** Sets the value text size of every data set. */
    public void setValueTextSize(float size) {
        for (IDataSet set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    /** Drops every data set. */
    public void clearValues() {
        dataSets.clear();
    }

    public int getEntryCount() {
        int count = 0;
        for (IDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
