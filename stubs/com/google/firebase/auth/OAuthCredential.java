// Stand-in for an internal of Firebase Auth.
package com.google.firebase.auth;

import r6.td_2;

public class OAuthCredential extends AuthCredential {
    public td_2 r;
    public String idToken;
    public String accessToken;
    public String providerId;
    public String secret;
    public String s;
    public String u;
}
