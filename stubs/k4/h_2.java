// Stand-in for MPAndroidChart's ViewPortHandler (not served here): the chart's size.
package k4;

public class h_2 {
    /** width */
    public float c;
    /** height */
    public float d;
}
