// Stand-in for an internal of Firebase Auth.
package authcore;

import appcore.AppException;

public class AuthCodeException extends AppException {
    public AuthCodeException(String a0, String a1) {}
}
