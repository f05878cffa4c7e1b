// Stand-in for the Google Sign-In account (play-services-auth, not served here): the signed-in
// account's email, which is all the app reads.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    /** The account's email. */
    public final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }
}
