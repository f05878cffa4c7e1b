/*
 * Runs one upload attempt for a transport context. It first loads events through the transaction
 * runner, then uploads if a network connection is up. Without a connection it schedules the next
 * attempt through a RetryCallback. A TransactionException thrown inside the try block schedules
 * the next attempt directly, and the given callback runs at the end in every case.
 */
package app.task;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.storage.EventStore;
import app.transaction.TransactionException;
import app.transaction.TransactionRunner;
import app.transport.TransportContext;

import java.util.Objects;

public final class UploadTask implements Runnable {
    public final Uploader uploader;
    public final TransportContext context;
    public final int attempt;
    public final Runnable callback;

    @Override // java.lang.Runnable
    public final void run() {
        Objects.requireNonNull(uploader);
        try {
            TransactionRunner transactionRunner = uploader.store;
            EventStore eventStore = uploader.eventStore;
            Objects.requireNonNull(eventStore);
            // The load runs before the network check, so a TransactionException from the store
            // skips both the check and the upload.
            transactionRunner.run(new ActivityCallback(eventStore));
            // "connectivity" is the connectivity system service; a null NetworkInfo means there is
            // no active network and counts as disconnected.
            NetworkInfo networkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            boolean connected = false;
            if (networkInfo != null && networkInfo.isConnected()) {
                connected = true;
            }
            if (!connected) {
                // When offline, the retry goes through the transaction runner, while the catch
                // below calls the retry scheduler directly, without the runner.
                uploader.store.run(new RetryCallback(uploader, context, attempt));
            } else {
                uploader.doUpload(context, attempt);
            }
        } catch (TransactionException e) {
            uploader.retryScheduler.schedule(context, attempt + 1);
        } finally {
            // Runs after an upload, an offline retry or a TransactionException; any other
            // exception still propagates once it has run.
            callback.run();
        }
    }

    public UploadTask(Uploader uploader, TransportContext transportContext, int attempt, Runnable runnable) {
        this.uploader = uploader;
        this.context = transportContext;
        this.attempt = attempt;
        this.callback = runnable;
    }
}
