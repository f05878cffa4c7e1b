// Stand-in for an internal of Firebase Auth.
package authapi;

import authcore.UserSnapshot;

public class MfaResponse {
    public Object factors;
    public String pendingToken;
    public UserSnapshot user;
}
