// Stand-in for an internal of Firebase Auth.
package authimpl;

import authcore.Credential;

public class InternalCredential extends Credential {
}
