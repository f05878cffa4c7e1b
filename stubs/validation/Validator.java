// Stand-in for the Firebase Realtime Database's validation helper (not served here).
package validation;

public class Validator {

    public static void require(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
