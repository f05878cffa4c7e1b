/*
 * Checks that UploadTask survives a failed store transaction. The uploader's store always throws,
 * yet the retry scheduler still receives the task's context with the next attempt number, and the
 * completion callback still runs.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.storage.EventStore;
import app.transaction.TransactionException;
import app.transport.TransportContext;

public class UploadTaskTest {

    @Test
    public void failedTransactionSchedulesTheNextAttemptAndStillRunsTheCallback() {
        Uploader uploader = new Uploader();
        uploader.eventStore = new EventStore() {
            @Override
            public Iterable loadEvents() {
                return Collections.emptyList();
            }

            @Override
            public void recordNextRequest(TransportContext context, long time) {
            }

            @Override
            public void persistAll(Iterable events) {
            }
        };
        // Every store call throws TransactionException, so the task's transactional work fails
        // before any event can be persisted.
        uploader.store = work -> {
            throw new TransactionException("store is closed");
        };
        TransportContext context = new TransportContext();
        List<Object> scheduled = new ArrayList<>();
        uploader.retryScheduler = (ctx, attempt) -> {
            scheduled.add(ctx);
            scheduled.add(attempt);
        };
        boolean[] callbackRan = {false};

        new UploadTask(uploader, context, 2, () -> callbackRan[0] = true).run();

        // The task was started as attempt 2, so the retry is scheduled for attempt 3 on the same
        // context.
        assertEquals(List.of(context, 3), scheduled);
        assertTrue(callbackRan[0]);
    }
}
