// Stand-in for the Google Sign-In account storage (play-services-auth, not served here): the last
// signed-in account, kept in SharedPreferences.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.SharedPreferences;

public class SignInStorage {

    private static SignInStorage instance;

    private final Context application;
    private final SharedPreferences prefs;
    /** The last signed-in account, or null. */
    public GoogleSignInAccount account;

    private SignInStorage(Context context) {
        application = context;
        prefs = context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
        String email = prefs.getString("email", null);
        account = email == null ? null : new GoogleSignInAccount(email);
    }

    /** The storage of the running application (a new one when it restarts). */
    public static synchronized SignInStorage getInstance(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new SignInStorage(context.getApplicationContext());
        }
        return instance;
    }

    /** The storage made by getInstance(Context), or null before that. */
    public static synchronized SignInStorage current() {
        return instance;
    }

    public synchronized void save(GoogleSignInAccount account) {
        this.account = account;
        prefs.edit().putString("email", account.email).apply();
    }
}
