// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package s6;

public class o0_2 {
    public EvaluationResult c;
    public boolean c() { return false; }
    public boolean b(a_2 a0) throws k1_2 { return false; }
}
