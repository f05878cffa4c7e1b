// Stand-in for MPAndroidChart's ILineDataSet (not served here).
package f4;

public interface e_2 extends d_2 {
}
