// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class u6_2 {
    public Object N() { return null; }
}
