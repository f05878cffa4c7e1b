// Stand-in for the Google Sign-In screen (play-services-auth, not served here): it signs in the
// one local account at once and returns it. The app's manifest must declare it.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {

    public static final String LOCAL_ACCOUNT = "local.account@device";
    public static final String EXTRA_EMAIL = "email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignInStorage.getInstance(this).save(new GoogleSignInAccount(LOCAL_ACCOUNT));
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_EMAIL, LOCAL_ACCOUNT));
        finish();
    }
}
