// Stand-in for the Google Sign-In client (play-services-auth, not served here): the context and
// options the sign-in intent is made from.
package w5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class b_2 {

    public final Context a;
    public final GoogleSignInOptions d;

    public b_2(Activity activity, GoogleSignInOptions options) {
        this.a = activity;
        this.d = options;
    }

    /** The sign-in mode: 4, the plain sign-in intent. */
    public int d() {
        return 4;
    }
}
