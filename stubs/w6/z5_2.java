// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class z5_2 {
    public m3_2 s;
    public Object p;
}
