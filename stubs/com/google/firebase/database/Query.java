// Stand-in for a Firebase Realtime Database Query (not served here): a path in a repository.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class Query {

    public final Repo a;
    public final Path b;
    /** Query parameters; none are supported, so always null. */
    public final Object c = null;

    public Query(Repo repo, Path path) {
        this.a = repo;
        this.b = path;
    }
}
