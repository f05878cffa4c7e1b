// Stand-in for an internal of the Google datatransport runtime.
package app.task;

import android.content.Context;
import app.metrics.EventLogger;
import app.storage.EventStore;
import app.transaction.TransactionRunner;
import app.transport.Clock;
import app.transport.TransportContext;
import app.transport.WorkScheduler;

/**
 * doUpload is empty, unlike the runtime's Uploader, which sends stored events.
 */
public class Uploader {
    public TransactionRunner store;
    public EventStore eventStore;
    public Context context;
    public WorkScheduler retryScheduler;
    public EventLogger eventLogger;
    public Clock clock;
    public void doUpload(TransportContext a0, int a1) {}
}
