// Stand-in for the shrinker's outline of a linear interpolation in ColorUtils.
package app.util;

public class Interpolation {
    public static float blend(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
