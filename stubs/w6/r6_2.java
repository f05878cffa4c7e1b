// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class r6_2 {
    public static void I(o4_2 a0) {}
    public static void I(t6_2 a0) {}
}
