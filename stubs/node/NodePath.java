// Stand-in for an internal of the Firebase Realtime Database (a path).
package node;

public class NodePath {
}
