// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class Engine {
    public o4_2 o;
    public t6_2 u;
    public Logger w() { return null; }
    public void b() {}
    public void e(s_2 a0, a7_2 a1) {}
    public void m(u6_2 a0, a7_2 a1) {}
    public void r(u6_2 a0, a7_2 a1) {}
}
