// Stand-in for an internal of Firebase Auth.
package authcore;

public class PhoneCredential {
    public PhoneCredential(Object a0, Object a1, boolean a2, String a3, boolean a4, String a5, Object a6) {}
}
