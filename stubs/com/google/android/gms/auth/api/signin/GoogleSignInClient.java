// Stand-in for the Google Sign-In client (play-services-auth, not served here): the context and
// options the sign-in intent is made from.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignInClient {

    public final Context context;
    public final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.options = options;
    }

    /** The sign-in mode: 4, the plain sign-in intent. */
    public int getSignInMode() {
        return 4;
    }
}
