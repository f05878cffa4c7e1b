// Stand-in for a Firebase Realtime Database event registration (not served here): a listener
// attached to a query spec.
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public abstract class EventRegistration {

    /** The registrations' bookkeeper, once registered. */
    public ZombieEventManager manager;
    /** Set once registered. */
    public boolean registered;
    private boolean removed;

    /** The spec this registration listens to. */
    public abstract QuerySpec getQuerySpec();

    /** The same listener, registered for spec. */
    public abstract EventRegistration clone(QuerySpec spec);

    /** True once the registration has been removed. */
    public boolean isZombied() {
        // Always false here, as nothing sets removed, while the real registration turns zombied
        // once removed.
        return removed;
    }

    public abstract void onData(DataSnapshot snapshot);

    public abstract void onError(DatabaseError error);
}
