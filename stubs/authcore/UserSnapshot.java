// Stand-in for an internal of Firebase Auth.
package authcore;

public class UserSnapshot {
}
