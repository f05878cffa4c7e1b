// Stand-in for the Firebase Realtime Database settings object (DatabaseConfig, not served here).
package com.google.firebase.database.core;

public class DatabaseConfig {
    /** Set once the repository uses these settings; they must not change after that. */
    public boolean frozen;
    /** Persistence switch; the stand-in's data always lives on the device. */
    public boolean persistenceEnabled;
}
