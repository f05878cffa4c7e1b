// Stand-in for the Google Sign-In options (play-services-auth, not served here): the scopes and
// flags the app copies from the default options and builds its sign-in request from.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoogleSignInOptions {

    /** Scopes: profile, email, openid, and the two games scopes. */
    public static final Scope SCOPE_PROFILE = new Scope("profile");
    public static final Scope SCOPE_EMAIL = new Scope("email");
    public static final Scope SCOPE_OPENID = new Scope("openid");
    public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");

    /** The default sign-in options: the openid scope only. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN;

    static {
        // Only openid goes in, while the library's DEFAULT_SIGN_IN also carries the profile scope;
        // code that needs profile must add it itself.
        ArrayList<Scope> scopes = new ArrayList<>();
        scopes.add(SCOPE_OPENID);
        DEFAULT_SIGN_IN = new GoogleSignInOptions(3, scopes, null, false, false, false, null, null,
                new HashMap<Integer, GoogleSignInOptionsExtension>(), null);
    }

    public final int version;
    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final ArrayList<GoogleSignInOptionsExtension> extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
                               String serverClientId, String hostedDomain, Map<Integer, GoogleSignInOptionsExtension> extensions,
                               String logSessionId) {
        this.version = version;
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = new ArrayList<>(extensions.values());
        this.logSessionId = logSessionId;
    }

    /** The extensions by type. */
    public static Map<Integer, GoogleSignInOptionsExtension> extensionsByType(ArrayList<GoogleSignInOptionsExtension> extensions) {
        HashMap<Integer, GoogleSignInOptionsExtension> byType = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtension extension : extensions) {
                byType.put(extension.type, extension);
            }
        }
        return byType;
    }
}
