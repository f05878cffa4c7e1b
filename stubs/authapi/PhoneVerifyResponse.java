// Stand-in for an internal of Firebase Auth.
package authapi;

public class PhoneVerifyResponse {
    public Object newUser;
    public String temporaryProof;
    public String phoneNumber;
    public String accessToken;
    public String refreshToken;
    public long expiresIn;
}
