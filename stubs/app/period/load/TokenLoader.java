// Stand-in for an internal of the Firebase Realtime Database: the token loader.
package app.period.load;

import java.util.concurrent.ScheduledExecutorService;

import app.period.error.Executable;

public class TokenLoader implements TokenProvider.Callback {
    public ScheduledExecutorService executor;
    public Executable.Listener listener;

    @Override
    public void onResult(Object result) {
    }
}
