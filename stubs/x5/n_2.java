// Stand-in for the Google Sign-In account storage (play-services-auth, not served here): the last
// signed-in account, kept in SharedPreferences.
package x5;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class n_2 {

    private static n_2 instance;

    private final Context application;
    private final SharedPreferences prefs;
    /** The last signed-in account, or null. */
    public GoogleSignInAccount b;

    private n_2(Context context) {
        application = context;
        prefs = context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
        String email = prefs.getString("email", null);
        b = email == null ? null : new GoogleSignInAccount(email);
    }

    /** The storage of the running application (a new one when it restarts). */
    public static synchronized n_2 a(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new n_2(context.getApplicationContext());
        }
        return instance;
    }

    /** The storage made by a(Context), or null before that. */
    public static synchronized n_2 current() {
        return instance;
    }

    public synchronized void save(GoogleSignInAccount account) {
        b = account;
        prefs.edit().putString("email", account.r).apply();
    }
}
