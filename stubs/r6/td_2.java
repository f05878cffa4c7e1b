// Stand-in for an internal of Firebase Auth.
package r6;

public class td_2 {
    public td_2(String a0, String a1, String a2, String a3, String a4, String a5, String a6, String a7) {}
}
