// Stand-in for an internal of Firebase Auth.
package checks;

import tasks.CompletionSource;

public class Checks {
    public static void notNull(CompletionSource a0, String a1) {}
    public static void notEmpty(String a0) {}
}
