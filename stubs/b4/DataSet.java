// Stand-in for MPAndroidChart's data set base (not served here): entries, a label and the drawing
// settings they were given.
package b4;

import java.util.ArrayList;
import java.util.List;

import c4.d_2;

public abstract class DataSet<E extends j_2> implements f4.d_2 {

    public final List<E> entries;
    public final String label;
    /** colours */
    public List<Integer> a = new ArrayList<>();
    /** draw values */
    public boolean k = true;
    /** draw icons */
    public boolean l = true;
    public d_2 valueFormatter;
    public int valueTextColor;
    public float valueTextSize;

    public DataSet(List<E> entries, String label) {
        this.entries = entries == null ? new ArrayList<E>() : entries;
        this.label = label;
    }

    @Override
    public void l0(d_2 formatter) {
        valueFormatter = formatter;
    }

    @Override
    public void P(int color) {
        valueTextColor = color;
    }

    @Override
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }
}
