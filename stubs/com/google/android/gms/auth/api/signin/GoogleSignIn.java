// Stand-in for GoogleSignIn.getSignedInAccountFromIntent (play-services-auth, not served here).
// Any returned intent signs in the one local account, which becomes the last signed-in account;
// no intent (the sign-in was cancelled) fails.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class GoogleSignIn {

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            // This fails with a plain Exception, where Google Sign-In gives an ApiException that
            // carries a status code.
            return TaskImpl.failed(new Exception("Sign-in was cancelled"));
        }
        String email = data.getStringExtra(SignInActivity.EXTRA_EMAIL);
        GoogleSignInAccount account = new GoogleSignInAccount(email != null ? email : SignInActivity.LOCAL_ACCOUNT);
        SignInStorage storage = SignInStorage.current();
        if (storage != null) {
            storage.save(account);
        }
        return TaskImpl.succeeded(account);
    }
}
