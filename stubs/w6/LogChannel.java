// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class LogChannel {
    public void a(String a0) {}
    public void b(String a0, Object a1) {}
    public void c(String a0, Object a1, Object a2) {}
}
