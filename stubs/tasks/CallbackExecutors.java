// Stand-in for an internal of Google Play services tasks.
package tasks;

import java.util.concurrent.Executor;

public class CallbackExecutors {
    public static Executor IMMEDIATE;
}
