// Stand-in for an internal of the Firebase Realtime Database: the token provider.
package app.period.load;

public class TokenProvider {
    public static class Job {
    }

    public interface Callback {
        void onResult(Object result);
    }
}
