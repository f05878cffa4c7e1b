// Stand-in for the Google Play services Task implementation (play-services-tasks, not served
// here): a task that is already done, with a result or an exception, handed to the listeners on
// their executors.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class TaskImpl<T> extends Task<T> {

    private final T result;
    private final Exception exception;

    private TaskImpl(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> TaskImpl<T> succeeded(T result) {
        return new TaskImpl<>(result, null);
    }

    public static <T> TaskImpl<T> failed(Exception exception) {
        return new TaskImpl<>(null, exception);
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    public TaskImpl<T> addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        if (exception == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    public TaskImpl<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
        return this;
    }
}
