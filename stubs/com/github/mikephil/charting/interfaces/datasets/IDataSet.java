// Stand-in for MPAndroidChart's IDataSet (not served here).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.formatter.ValueFormatter;


public interface IDataSet {
    /** setValueFormatter */
    void l0(ValueFormatter formatter);

    /** setValueTextColor */
    void P(int color);

    void setValueTextSize(float size);

    int getEntryCount();
}
