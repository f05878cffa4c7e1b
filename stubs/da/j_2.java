// Stand-in for a Firebase Realtime Database query spec (not served here): a path and its query
// parameters; the stand-in supports none, so the parameters are always null (all data).
package da;

import app.period.load.h_2;

public class j_2 {

    public final h_2 a;
    public final Object params;

    public j_2(h_2 path, Object params) {
        this.a = path;
        this.params = params;
    }

    /** The spec that loads all data at path. */
    public static j_2 a(h_2 path) {
        return new j_2(path, null);
    }

    /** True when the spec loads all data at its path. */
    public boolean c() {
        return params == null;
    }
}
