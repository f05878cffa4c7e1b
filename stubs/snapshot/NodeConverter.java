// Stand-in for the Firebase Realtime Database's NodeUtilities (not served here).
package snapshot;

public class NodeConverter {
    public static Node fromValue(Object value) { return null; }
}
