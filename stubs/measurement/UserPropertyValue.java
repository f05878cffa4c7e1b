// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

public class UserPropertyValue {
    public UserPropertyValue(String a0, long a1, Object a2, String a3) {}
}
