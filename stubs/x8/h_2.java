// Stand-in for the failure listener the Drive backup hands the sign-in task (a Google Play
// services OnFailureListener, not served here): it logs the failure.
package x8;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public class h_2 implements OnFailureListener {

    public static final h_2 p = new h_2();

    @Override
    public void onFailure(Exception e) {
        Log.w("handleSignInResult", "Sign-in failed", e);
    }
}
