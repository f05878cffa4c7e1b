// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

import android.os.Bundle;

public class EventFactory {
    public EventRecord createEvent(String a0, String a1, Bundle a2, String a3, long a4, boolean a5, boolean a6) { return null; }
}
