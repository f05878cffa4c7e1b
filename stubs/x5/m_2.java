// Stand-in for the Google Sign-In intent maker (play-services-auth, not served here): the intent
// opens SignInActivity, the stand-in sign-in screen.
package x5;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInActivity;

public class m_2 {

    public static final Logger a = new Logger();

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent(context, SignInActivity.class);
    }

    public static class Logger {
        public void a(String method) {
            Log.d("GoogleSignIn", method);
        }
    }
}
