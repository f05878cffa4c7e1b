// Stand-in for an internal of Firebase Auth.
package com.google.firebase.auth;

public class TwitterAuthCredential extends AuthCredential {
    public String accessToken;
    public String secret;
}
