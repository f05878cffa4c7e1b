// Stand-in for the Firebase Realtime Database ValueEventListener (not served here).
package com.google.firebase.database;

public interface ValueEventListener {

    /**
     * Empty default here; Firebase's interface leaves both methods abstract.
     */
    default void onDataChange(DataSnapshot snapshot) {
    }

    default void onCancelled(DatabaseError error) {
    }
}
