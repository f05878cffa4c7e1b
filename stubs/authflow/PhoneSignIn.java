// Stand-in for an internal of Firebase Auth.
package authflow;

import androidx.appcompat.widget.d0_2;
import authapi.NameCallback;
import authapi.TokenResponse;

public class PhoneSignIn {
    public static void signIn(PhoneSignIn a0, TokenResponse a1, String a2, Object a3, d0_2 a4, NameCallback a5) {}
}
