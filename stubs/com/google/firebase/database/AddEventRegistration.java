// Stand-in for the Firebase Realtime Database step that adds a registration to its repository
// (not served here). Run on the main thread, it reads the repository's JSON file and hands the
// value at the query's path to the registration: a missing file or path gives a snapshot that
// does not exist, and a file that can't be read or parsed gives an error.
package com.google.firebase.database;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.database.core.EventRegistration;

public class AddEventRegistration implements Runnable {

    public final Query query;
    public final EventRegistration registration;

    public AddEventRegistration(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        // Reads the file and calls the registration once, so later changes reach no listener,
        // while the real database keeps calling it on each change.
        Object value = null;
        if (query.repo.file.exists()) {
            try {
                byte[] data = new byte[(int) query.repo.file.length()];
                try (DataInputStream in = new DataInputStream(new FileInputStream(query.repo.file))) {
                    in.readFully(data);
                }
                value = new JSONObject(new String(data, "UTF-8"));
            } catch (IOException | JSONException e) {
                registration.onError(new DatabaseError(e.toString()));
                return;
            }
        }
        String key = null;
        for (String segment : query.path.segments) {
            value = DataSnapshot.child(value, segment);
            key = segment;
        }
        registration.onData(new DataSnapshot(key, value));
    }
}
