// Stand-in for Firebase's FirebaseException base.
package com.google.firebase;

public class FirebaseException extends Exception {
    /**
     * Drops the message, so getMessage() is null, unlike Firebase's class, which keeps it.
     */
    public FirebaseException(String a0) {}
}
