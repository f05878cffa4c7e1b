// Stand-in for an internal of Firebase Auth.
package authcore;

import authimpl.FactorResolver;

public class FactorRequiredException extends Exception {
    public FactorRequiredException(String a0, String a1, FactorResolver a2) {}
}
