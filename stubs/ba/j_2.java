// Stand-in for the Firebase Realtime Database internal assertion helper (not served here).
package ba;

public class j_2 {

    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
