// Stand-in for an internal of Firebase Auth.
package authflow;

import authapi.NameCallback;
import authapi.TokenResponse;
import util.ObjectPair;

public class PhoneSignIn {
    public static void signIn(PhoneSignIn a0, TokenResponse a1, String a2, Object a3, ObjectPair a4, NameCallback a5) {}
}
