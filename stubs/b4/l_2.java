// Stand-in for MPAndroidChart's LineDataSet (not served here): its entries and line settings.
package b4;

import android.graphics.DashPathEffect;

import java.util.List;

public class l_2 extends DataSet<j_2> implements f4.e_2 {
    /** line dash effect */
    public DashPathEffect I;
    /** circle colours */
    public List<Integer> D;
    /** line width */
    public float A = 1f;
    /** circle radius */
    public float F = 4f;
    /** draw circle hole */
    public boolean L = true;
    /** legend form dash effect */
    public DashPathEffect j;
    /** legend form line width */
    public float i;
    /** legend form size */
    public float h;
    /** fill colour */
    public int y;
    /** draw filled */
    public boolean B;

    public l_2(List<j_2> entries, String label) {
        super(entries, label);
    }
}
