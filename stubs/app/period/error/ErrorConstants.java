// Stand-in for an internal of the Firebase Realtime Database.
package app.period.error;

public class ErrorConstants {
    public static int DEFAULT_CODE;
}
