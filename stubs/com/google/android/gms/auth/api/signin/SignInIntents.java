// Stand-in for the Google Sign-In intent maker (play-services-auth, not served here): the intent
// opens SignInActivity, the stand-in sign-in screen.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.util.Log;


public class SignInIntents {

    public static final Logger LOGGER = new Logger();

    public static Intent signInIntent(Context context, GoogleSignInOptions options) {
        return new Intent(context, SignInActivity.class);
    }

    public static class Logger {
        public void log(String method) {
            Log.d("GoogleSignIn", method);
        }
    }
}
