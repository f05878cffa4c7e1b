// Stand-in for an internal of Firebase Auth.
package com.google.firebase.auth;

public class GithubAuthCredential extends AuthCredential {
    public String accessToken;
}
