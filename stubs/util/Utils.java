// Stand-in for an internal of the Firebase Realtime Database (its utilities).
package util;

public class Utils {
    public static final char[] CHARS = {};
}
