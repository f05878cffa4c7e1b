// Stand-in for a Firebase Realtime Database query spec (not served here): a path and its query
// parameters; the stand-in supports none, so the parameters are always null (all data).
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

public class QuerySpec {

    public final Path path;
    public final Object params;

    public QuerySpec(Path path, Object params) {
        this.path = path;
        this.params = params;
    }

    /** The spec that loads all data at path. */
    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, null);
    }

    /** True when the spec loads all data at its path. */
    public boolean loadsAllData() {
        return params == null;
    }
}
