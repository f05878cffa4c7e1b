// Stand-in for MPAndroidChart's Entry (not served here): a point x, y.
package b4;

public class j_2 {
    public final float x;
    public final float y;

    public j_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
