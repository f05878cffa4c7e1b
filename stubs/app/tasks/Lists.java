// Stand-in for an internal of Firebase Auth.
package app.tasks;

import java.util.List;

public class Lists {
    public static List toList(Object a0) { return null; }
}
