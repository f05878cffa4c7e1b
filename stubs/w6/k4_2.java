// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class k4_2 {
    public u4_2 a;
}
