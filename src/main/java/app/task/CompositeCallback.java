/*
 * Pairs two objects whose meaning depends on the constructor. onResult passes one PendingResult to
 * two listeners, and execute records every map entry as dropped events through an Uploader's event
 * logger. The other two constructors only store an executor with a job, or a token provider with a
 * scheduled executor, and each method works only for the pair its casts expect.
 */
package app.task;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import app.async.PendingResult;
import app.async.TaskCallbacks;
import app.metrics.LogEventDropped;
import app.period.error.Executable;
import app.period.load.TokenProvider;
import app.transaction.TransactionRunner;

public final class CompositeCallback implements TransactionRunner.Work, TaskCallbacks.Listener, Executable {
    public final Object first;
    public final Object second;

    @Override
    public void onResult(PendingResult result) {
        TaskCallbacks.Listener listener = (TaskCallbacks.Listener) this.first;
        TaskCallbacks.Listener listener2 = (TaskCallbacks.Listener) this.second;
        // The first listener is told first, so an exception from it means the second listener is
        // never called.
        listener.onResult(result);
        listener2.onResult(result);
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.first;
        Map map = (Map) this.second;
        Objects.requireNonNull(uploader);
        // Each key is a log source and each value is its dropped count; for a map {"a" → 3}, the
        // loop makes one logDropped(3, INVALID_PAYLOD, "a") call. An empty map logs nothing, and a
        // null value throws on unboxing.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            uploader.eventLogger.logDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    public CompositeCallback(ExecutorService executorService, TokenProvider.Job job) {
        this.first = executorService;
        this.second = job;
    }

    public CompositeCallback(TaskCallbacks.Listener listener, TaskCallbacks.Listener listener2) {
        this.first = listener;
        this.second = listener2;
    }

    public CompositeCallback(Uploader uploader, Map map) {
        this.first = uploader;
        this.second = map;
    }

    public CompositeCallback(TokenProvider tokenProvider, ScheduledExecutorService scheduledExecutorService) {
        this.first = tokenProvider;
        this.second = scheduledExecutorService;
    }
}
