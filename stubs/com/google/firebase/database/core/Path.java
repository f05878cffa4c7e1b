// Stand-in for a Firebase Realtime Database path (not served here): child names split at '/'.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

public class Path {

    public final List<String> segments = new ArrayList<>();

    public Path(String path) {
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                segments.add(part);
            }
        }
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
