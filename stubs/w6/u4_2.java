// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class u4_2 {
    public static void f() {}
    public Logger w() { return null; }
    public Worker u() { return null; }
}
