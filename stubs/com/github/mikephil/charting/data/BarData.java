// Stand-in for MPAndroidChart's BarData (not served here).
package com.github.mikephil.charting.data;

import java.util.List;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class BarData extends ChartData {

    public BarData(List<? extends IDataSet> dataSets) {
        super(dataSets);
    }
}
