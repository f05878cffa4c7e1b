// Stand-in for an internal of Firebase Auth.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    public String idToken;
    public String accessToken;
}
