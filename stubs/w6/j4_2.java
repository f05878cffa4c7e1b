// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class j4_2 {
    public k4_2 b;
    public String a;
}
