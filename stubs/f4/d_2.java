// Stand-in for MPAndroidChart's IDataSet (not served here).
package f4;


public interface d_2 {
    /** setValueFormatter */
    void l0(c4.d_2 formatter);

    /** setValueTextColor */
    void P(int color);

    void setValueTextSize(float size);

    int getEntryCount();
}
