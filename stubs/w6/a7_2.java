// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class a7_2 {
    public Object p;
    public String o;
}
