// Stand-in for a Firebase Realtime Database value-event registration (not served here).
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Has no equals or hashCode, so unlike the real class two registrations of one listener and spec
 * differ as map keys.
 */
public class ValueEventRegistration extends EventRegistration {

    public final Repo repo;
    public final ValueEventListener listener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public QuerySpec getQuerySpec() {
        return spec;
    }

    @Override
    public EventRegistration clone(QuerySpec spec) {
        return new ValueEventRegistration(repo, listener, spec);
    }

    @Override
    public void onData(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    public void onError(DatabaseError error) {
        listener.onCancelled(error);
    }
}
