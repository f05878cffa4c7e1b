// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

public class EngineCache {
    public Object b(String a0) { return null; }
}
