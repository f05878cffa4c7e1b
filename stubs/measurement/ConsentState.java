// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

public class ConsentState {
    public boolean supersedes(ConsentState a0) { return false; }
    public static ConsentState parse(Object a0) { return null; }
}
