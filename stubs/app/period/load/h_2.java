// Stand-in for a Firebase Realtime Database path (not served here): child names split at '/'.
package app.period.load;

import java.util.ArrayList;
import java.util.List;

public class h_2 {

    public final List<String> segments = new ArrayList<>();

    public h_2(String path) {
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
