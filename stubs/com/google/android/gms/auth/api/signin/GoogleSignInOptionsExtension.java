// Stand-in for a Google Sign-In options extension (play-services-auth, not served here).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptionsExtension {

    public final int type;

    public GoogleSignInOptionsExtension(int type) {
        this.type = type;
    }
}
