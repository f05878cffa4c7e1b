/*
 * Runs as TransactionRunner.Work and asks the retry scheduler for the next attempt for a transport
 * context; attempt 2 schedules attempt 3.
 */
package app.task;

import app.transaction.TransactionRunner;
import app.transport.TransportContext;

public final class RetryCallback implements TransactionRunner.Work {
    public final Uploader uploader;
    public final TransportContext context;
    public final int attempt;

    @Override // app.transaction.TransactionRunner.Work
    public final Object execute() {
        uploader.retryScheduler.schedule(context, attempt + 1);
        return null;
    }

    public RetryCallback(Uploader uploader, TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.context = transportContext;
        this.attempt = attempt;
    }
}
