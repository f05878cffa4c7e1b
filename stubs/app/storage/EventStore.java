// Stand-in for an internal of the Google datatransport runtime.
package app.storage;

import app.transport.TransportContext;

public interface EventStore {
    Iterable loadEvents();
    void recordNextRequest(TransportContext a0, long a1);
}
