// Stand-in for an internal of Firebase Auth.
package authapi;

public class TokenResponse {
    public TokenResponse(String a0, String a1, Long a2, String a3) {}
}
