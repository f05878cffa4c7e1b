// Stand-in for a Firebase Realtime Database Query (not served here): a path in a repository.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class Query {

    public final Repo repo;
    public final Path path;
    /** Query parameters; none are supported, so always null. */
    public final Object params = null;

    public Query(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }
}
