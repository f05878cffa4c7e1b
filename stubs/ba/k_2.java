// Stand-in for the Firebase Realtime Database path check (not served here).
package ba;

import t9.c_2;

public class k_2 {

    /** Throws when path holds a character a database path may not hold. */
    public static void b(String path) {
        if (path == null || path.matches(".*[.#$\\[\\]].*")) {
            throw new c_2("Invalid Firebase Database path: " + path);
        }
    }
}
