// Stand-in for MPAndroidChart's LineData (not served here).
package b4;

import java.util.List;

public class k_2 extends ChartData {

    public k_2(List<? extends f4.e_2> dataSets) {
        super(dataSets);
    }
}
