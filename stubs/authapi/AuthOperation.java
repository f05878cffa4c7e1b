// Stand-in for an internal of Firebase Auth.
package authapi;

import authcore.Credential;

public class AuthOperation {
    public Object app;
    public Object failureSource;
    public MfaResponse mfaResponse;
    public Credential credential;
    public Object getName() { return null; }
}
