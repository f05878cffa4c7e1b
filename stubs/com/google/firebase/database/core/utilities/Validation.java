// Stand-in for the Firebase Realtime Database path check (not served here).
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

public class Validation {

    /** Throws when path holds a character a database path may not hold. */
    public static void validatePathString(String path) {
        // Rejects .info paths as well, which Firebase's check lets through.
        if (path == null || path.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + path);
        }
    }
}
