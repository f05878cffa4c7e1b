// Stand-in for an internal of the Firebase Realtime Database (its immutable tree).
package util;

import node.NodePath;

public class Tree {
    public interface Visitor {
        Object visit(NodePath key, Object value, Object accumulator);
    }
}
