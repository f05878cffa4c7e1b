// Stand-in for the shrinker's outline of a string concatenation in ColorUtils.
package app.util;

public class StringUtils {
    public static String concat(String a, String b) { return a + b; }
}
