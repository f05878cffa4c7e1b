// Stand-in for an internal of Firebase Auth.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    public String accessToken;
}
