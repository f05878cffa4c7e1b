// Stand-in for MPAndroidChart's LineData (not served here).
package com.github.mikephil.charting.data;

import java.util.List;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData {

    public LineData(List<? extends ILineDataSet> dataSets) {
        super(dataSets);
    }
}
