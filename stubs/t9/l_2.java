// Stand-in for a Firebase Realtime Database Query (not served here): a path in a repository.
package t9;

import app.period.load.h_2;
import app.period.load.t_2;

public class l_2 {

    public final t_2 a;
    public final h_2 b;
    /** Query parameters; none are supported, so always null. */
    public final Object c = null;

    public l_2(t_2 repo, h_2 path) {
        this.a = repo;
        this.b = path;
    }
}
