// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package s6;

public class EvaluationResult {
    public Object r;
    public Object p;
}
