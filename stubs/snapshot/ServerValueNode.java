// Stand-in for the Firebase Realtime Database's deferred (server) value node (not served here).
package snapshot;

public abstract class ServerValueNode extends LeafNode<Object> {
}
