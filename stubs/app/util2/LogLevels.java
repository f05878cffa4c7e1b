// Stand-in for an internal of the Firebase Realtime Database.
package app.util2;

public class LogLevels {
    public static int rank(int a0) { return a0; }
}
