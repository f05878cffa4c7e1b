// Stand-in for an internal of Firebase Auth.
package authapi;

public class SignInSource {
}
