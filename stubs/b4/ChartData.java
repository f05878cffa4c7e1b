// Stand-in for MPAndroidChart's chart data base (not served here): the data sets of a chart.
package b4;

import java.util.ArrayList;
import java.util.List;

import f4.d_2;

public abstract class ChartData {

    /** the data sets */
    public final List<d_2> i = new ArrayList<>();

    public ChartData(List<? extends d_2> dataSets) {
        i.addAll(dataSets);
    }

    /** setValueTextSize for every data set */
    public void i(float size) {
        for (d_2 set : i) {
            set.setValueTextSize(size);
        }
    }

    /** clearValues: drops every data set. */
    public void b() {
        i.clear();
    }

    public int getEntryCount() {
        int count = 0;
        for (d_2 set : i) {
            count += set.getEntryCount();
        }
        return count;
    }
}
