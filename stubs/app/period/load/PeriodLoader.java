// Stand-in for an internal of the Firebase Realtime Database.
package app.period.load;

public class PeriodLoader {
    public static class Job {
    }
}
