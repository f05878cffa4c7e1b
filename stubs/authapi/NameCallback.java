// Stand-in for an internal of Firebase Auth.
package authapi;

public interface NameCallback {
    void dispatchName(String a0);
}
