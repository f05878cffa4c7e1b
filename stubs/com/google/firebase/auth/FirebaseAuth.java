// Stand-in for an internal of Firebase Auth.
package com.google.firebase.auth;

import appcore.App;

public class FirebaseAuth {
    public App a;
    /**
     * Always null here; Firebase's getInstance gives the app's FirebaseAuth.
     */
    public static FirebaseAuth getInstance(Object a0) { return null; }
}
