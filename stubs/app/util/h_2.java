// Stand-in for the ads SDK's preconditions (Google Mobile Ads, not served here).
package app.util;

public class h_2 {
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void d(String message) {
    }
}
