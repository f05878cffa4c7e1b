// Stand-in for the Google Play services Task implementation (play-services-tasks, not served
// here): a task that is already done, with a result or an exception, handed to the listeners on
// their executors.
package z6;

import java.util.concurrent.Executor;

import x8.h_2;

public class u_2<T> extends i_2<T> {

    private final T result;
    private final Exception exception;

    private u_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> u_2<T> succeeded(T result) {
        return new u_2<>(result, null);
    }

    public static <T> u_2<T> failed(Exception exception) {
        return new u_2<>(null, exception);
    }

    /** addOnSuccessListener */
    public u_2<T> e(Executor executor, f_2 listener) {
        if (exception == null) {
            executor.execute(() -> listener.e(result));
        }
        return this;
    }

    /** addOnFailureListener */
    public u_2<T> c(Executor executor, h_2 listener) {
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
        return this;
    }
}
