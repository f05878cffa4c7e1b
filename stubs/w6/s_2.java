// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class s_2 {
    public q_2 p;
    public Object q;
    public Object r;
    public String o;
    public s_2(String a0, q_2 a1, Object a2, Object a3) {}
}
