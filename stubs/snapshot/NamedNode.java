// Stand-in for the Firebase Realtime Database's named child (not served here): a child node and
// its key.
package snapshot;

public class NamedNode {

    public Key key;
    public Node node;

    public static class Key {
        public String name;
    }
}
