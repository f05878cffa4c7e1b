// Stand-in for an internal of Firebase Auth.
package com.google.firebase.auth;

public class PlayGamesAuthCredential extends AuthCredential {
    public String serverAuthCode;
}
