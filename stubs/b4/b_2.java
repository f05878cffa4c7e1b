// Stand-in for MPAndroidChart's BarDataSet (not served here): its bar entries and settings.
package b4;

import java.util.List;

public class b_2 extends DataSet<c_2> {

    public b_2(List<c_2> entries, String label) {
        super(entries, label);
    }
}
