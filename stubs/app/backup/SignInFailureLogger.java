// Stand-in for the failure listener the Drive backup hands the sign-in task (a Google Play
// services OnFailureListener, not served here): it logs the failure.
package app.backup;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public class SignInFailureLogger implements OnFailureListener {

    public static final SignInFailureLogger INSTANCE = new SignInFailureLogger();

    @Override
    public void onFailure(Exception e) {
        Log.w("handleSignInResult", "Sign-in failed", e);
    }
}
