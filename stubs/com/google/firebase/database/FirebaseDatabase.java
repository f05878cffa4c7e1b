// Stand-in for FirebaseDatabase (Firebase Realtime Database, not served here), under the name the
// app calls it by. There is no server: the database is the JSON tree in the app's files
// directory, files/realtime_database.json (see core.Repo).
package com.google.firebase.database;

import android.content.Context;

import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.Repo;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** The application the database belongs to. */
    public final Context application;
    /** Its settings; frozen once the repository is made. */
    public final DatabaseConfig config = new DatabaseConfig();
    /** The repository, made on first use. */
    public Repo repo;

    private FirebaseDatabase(Context application) {
        this.application = application;
    }

    /** The one database of the running application (a new one when it restarts). */
    public static synchronized FirebaseDatabase getInstance() {
        Context application = currentApplication();
        if (instance == null || instance.application != application) {
            instance = new FirebaseDatabase(application);
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("No running application to read the database from: " + e);
        }
    }
}
