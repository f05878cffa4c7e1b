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
    public static final Scope A = new Scope("profile");
    public static final Scope B = new Scope("email");
    public static final Scope C = new Scope("openid");
    public static final Scope D = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope E = new Scope("https://www.googleapis.com/auth/games");

    /** The default sign-in options: the openid scope only. */
    public static final GoogleSignInOptions z;

    static {
        ArrayList<Scope> scopes = new ArrayList<>();
        scopes.add(C);
        z = new GoogleSignInOptions(3, scopes, null, false, false, false, null, null,
                new HashMap<Integer, GoogleSignInOptionsExtension>(), null);
    }

    public final int version;
    public final ArrayList<Scope> p;
    public final Account q;
    public final boolean r;
    public final boolean s;
    public final boolean t;
    public final String u;
    public final String v;
    public final ArrayList<GoogleSignInOptionsExtension> w;
    public final String x;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
                               String serverClientId, String hostedDomain, Map<Integer, GoogleSignInOptionsExtension> extensions,
                               String logSessionId) {
        this.version = version;
        this.p = scopes;
        this.q = account;
        this.r = idTokenRequested;
        this.s = serverAuthCodeRequested;
        this.t = forceCodeForRefreshToken;
        this.u = serverClientId;
        this.v = hostedDomain;
        this.w = new ArrayList<>(extensions.values());
        this.x = logSessionId;
    }

    /** The extensions by type. */
    public static Map<Integer, GoogleSignInOptionsExtension> P(ArrayList<GoogleSignInOptionsExtension> extensions) {
        HashMap<Integer, GoogleSignInOptionsExtension> byType = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtension extension : extensions) {
                byType.put(extension.type, extension);
            }
        }
        return byType;
    }
}
