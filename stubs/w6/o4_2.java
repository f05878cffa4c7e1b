// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class o4_2 {
    public EngineCache y;
    public boolean H(String a0) { return false; }
}
