// Stand-in for MPAndroidChart's BarData (not served here).
package b4;

import java.util.List;

public class a_2 extends ChartData {

    public a_2(List<? extends f4.d_2> dataSets) {
        super(dataSets);
    }
}
