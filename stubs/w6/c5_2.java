// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class c5_2 {
    public static String a(Object a0) { return null; }
}
