// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package util;

public class Checks {
    public static void check(boolean condition, String message) {}
}
