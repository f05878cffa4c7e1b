// Stand-in for the Google account OAuth2 credential of the Google API client (not served here):
// the context, scope and account name the Drive stand-in is made for.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Context;

public class GoogleAccountCredential {

    public final Context context;
    public final String scope;
    /** The selected account's name. */
    public String selectedAccountName;

    public GoogleAccountCredential(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }
}
